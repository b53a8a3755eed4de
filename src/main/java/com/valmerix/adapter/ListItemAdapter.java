/*
 * Puts each string of items into a platform simple_list_item_1 row, whose root view is a TextView.
 * A tap sends the listener the row's current adapter position.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of titles, one a row; a tapped row is reported to the listener by its position.
 */
public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    /** Told the position of the row tapped. */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public final List<String> items;
    public final OnItemClickListener listener;

    public ListItemAdapter(List<String> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after rows are inserted or moved above it. It can be RecyclerView.NO_POSITION while an
        // update is pending.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
