package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ActionGroup;

import java.util.List;

/**
 * The incorrect questions (or weak tests) cards of the test and recommendation screens: the title
 * of each item with its correct, incorrect and unattempted counts. source tells which screen shows
 * the list.
 */
public class ContentCardAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<ActionGroup.ActionItem> items;
    public final int source;

    public ContentCardAdapter(Context context, List<ActionGroup.ActionItem> items, int source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        ActionGroup.ActionItem item = items.get(position);
        String title = TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle();
        int correct = item.getCorrect() == null ? 0 : item.getCorrect();
        holder.bind(title, correct + " correct · " + item.getInCorrect() + " incorrect · "
                + item.getUnAttempted() + " unattempted", null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
