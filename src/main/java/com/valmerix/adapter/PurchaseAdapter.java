package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickListener;

import java.util.List;

/**
 * A list of purchases, one title a row. A tapped row goes to the listener with its position, through AdapterDispatchClickListener's kind 7, which hands the row's itemLayout to the listener.
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {
    public final List<String> items;
    public final ItemClickListener listener;

    public PurchaseAdapter(List<String> items, ItemClickListener listener) {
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
        holder.itemView.setOnClickListener(new com.android.wonderslate.appinapp.views.AdapterDispatchClickListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** The row's view, which the click reports. */
        public final View itemLayout;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view;
        }
    }
}
