package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.BundleItem2;

import java.util.List;

/**
 * The study packages of the partner store: title and description of each. A lone package is laid
 * out as one full-width card (isSingleItem).
 */
public class StoreAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final String source;
    public final Context context;
    public final List<BundleItem2> items;
    public final boolean showDefaultItem;
    public boolean isSingleItem;

    public StoreAdapter(String source, Context context, List<BundleItem2> items, boolean showDefaultItem) {
        this.source = source;
        this.context = context;
        this.items = items;
        this.showDefaultItem = showDefaultItem;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        BundleItem2 item = items.get(position);
        if (isSingleItem) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.bind(item.getTitle(), item.getDescription(), null);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
