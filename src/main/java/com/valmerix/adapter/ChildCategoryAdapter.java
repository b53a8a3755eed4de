/*
 * Binds categories into item_view_explore_course rows through CategoryListAdapter's holder,
 * setting each row's name and, in strip mode only, its selected state; a tap reports the category
 * at the row's current position.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The explore screen's main categories, as a grid (isGrid) or as a strip with the picked one
 * selected; a tap reports the category's position, id and name.
 */
public class ChildCategoryAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
    public boolean isGrid;
    public CategoryItemClickListener listener;
    /**
     * Row index drawn selected in strip mode; it has no effect when isGrid is true, and a new
     * value shows only once the rows are bound again.
     */
    public int selectedPosition;
    public ArrayList<Category> categories;
    public RecyclerView.LayoutManager layoutManager;
    public Context context;

    @Override
    public CategoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_explore_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryListAdapter.ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.nameView.setText(category.getCatName());
        holder.itemView.setSelected(!isGrid && position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind, so a row that has moved still
            // reports its own category; NO_POSITION, given for a row being removed, is ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onCategoryClick(at, categories.get(at).getCatId(), categories.get(at).getCatName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }
}
