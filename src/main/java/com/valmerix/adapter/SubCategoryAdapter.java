/*
 * Lists sub-categories using CategoryListAdapter's ViewHolder and the explore-course row layout,
 * filling in only each name. The adapter has only public fields and no constructor that sets them,
 * so categories, context and listener must be assigned before the RecyclerView binds. A change to
 * selectedPosition shows only once the old and new rows are rebound.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The explore screen's sub-categories: each row shows its name, the one at selectedPosition shown
 * selected; a tap reports the row.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
    public ArrayList<Category> categories;
    public int selectedPosition;
    public Context context;
    public ItemClickCallback listener;

    @Override
    public CategoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_explore_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryListAdapter.ViewHolder holder, int position) {
        holder.nameView.setText(categories.get(position).getCatName());
        holder.itemView.setSelected(position == selectedPosition);
        // The position is read at tap time and passed unchecked, so it can be -1 (NO_POSITION) if
        // the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }
}
