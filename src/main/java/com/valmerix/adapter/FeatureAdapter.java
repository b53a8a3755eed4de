/*
 * Shows each feature string in the platform's simple_list_item_1 row, whose root is a TextView.
 * Taps are handed to an AdapterDispatchClickListener that is built with this adapter and the row's
 * holder.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickListener;

import java.util.List;

/**
 * A plan's features, one a row. A tapped row goes to the listener with its position, through AdapterDispatchClickListener's kind 4.
 */
public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {
    public final List<String> items;
    public final ItemClickListener listener;

    public FeatureAdapter(List<String> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter stores no Context. The cast at bind
        // time relies on this layout's root being a TextView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // A new listener is created on every bind and receives the holder itself rather than a
        // fixed position.
        holder.itemView.setOnClickListener(new com.android.wonderslate.appinapp.views.AdapterDispatchClickListener(4, this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
