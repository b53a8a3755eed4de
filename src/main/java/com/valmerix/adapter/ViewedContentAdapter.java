/*
 * Binds viewed content items into shared profile rows and starts a viewer when one is tapped. The
 * tap callback gets a position back from the row and looks the item up again, picks the viewer by
 * content type, and passes the content id, the type and "Profile" as the click source.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.ContentItem2;

import java.util.ArrayList;

/**
 * The learner's viewed (or rated) documents and videos: title and course of each; a tap opens a
 * document ("t", "p") in the document viewer and anything else in the content display.
 */
public class ViewedContentAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final Context context;
    private final ArrayList<ContentItem2> items;

    public ViewedContentAdapter(Context context, ArrayList<ContentItem2> items) {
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
        ContentItem2 item = items.get(position);
        if (item == null) {
            // A null entry is shown as an empty row with no tap callback.
            holder.bind("", null, null);
            return;
        }
        holder.bind(item.getTitle(), item.getSubtitle(), (pos, view) -> {
            // The item is read at tap time from the position the row reports, not captured at bind
            // time.
            ContentItem2 tapped = items.get(pos);
            String type = tapped.getContentType() == null ? "" : tapped.getContentType();
            // The match ignores case: "T" or "p" open the document viewer, while "v" or a null
            // type, turned into "", open the content display.
            boolean doc = type.equalsIgnoreCase("t") || type.equalsIgnoreCase("p");
            context.startActivity(new Intent(context, doc ? DocViewerActivity.class : ContentDisplayActivity.class)
                    .putExtra("conId", tapped.getConId())
                    .putExtra("contentType", type)
                    .putExtra("click_src_name", "Profile"));
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
