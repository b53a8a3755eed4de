package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ActionGroup;

import java.util.List;

/**
 * The weak topics (or popular tests) strip of the test and recommendation screens: the title of
 * each item, with its name under it. source tells which screen shows the list.
 */
public class ContentListAdapter2 extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<ActionGroup.ActionItem> items;
    public final int source;

    public ContentListAdapter2(Context context, List<ActionGroup.ActionItem> items, int source) {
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
        holder.bind(title, TextUtils.isEmpty(item.getTitle()) ? null : item.getName(), null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
