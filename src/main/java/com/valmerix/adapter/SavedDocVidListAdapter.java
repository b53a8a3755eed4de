package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.callback.SavedListCallback;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * The learner's saved documents and videos: title and course of each; a tap opens a video in the
 * video screen, a document in the document viewer, a doubt its discussion. The screen showing them sets callback to hear when the list is empty.
 */
public class SavedDocVidListAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final Context context;
    private final ArrayList<SavedItem> items;
    public SavedListCallback callback;

    public SavedDocVidListAdapter(Context context, ArrayList<SavedItem> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        SavedItem item = items.get(position);
        holder.bind(item.getTitle(), item.getInfo(), item instanceof SaveDoubtList ? (pos, view) ->
                CourseNavigator.openQuestion(context, ((SaveDoubtList) items.get(pos)).getQuestionId(), false) : (pos, view) -> {
            SavedItem tapped = items.get(pos);
            boolean video = "v".equals(tapped.getType()) || "video".equals(tapped.getType());
            context.startActivity(new Intent(context, video ? ContentDisplayActivity.class : DocViewerActivity.class)
                    .putExtra("conId", Long.parseLong(tapped.getId()))
                    .putExtra("contentType", video ? "v" : "p"));
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
