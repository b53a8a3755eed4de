/*
 * Handles a tap on a main category. It records the category's name and position as the selection
 * and switches the category grid to a horizontal row. It then clears the sub- and child-category
 * lists and asks SearchActivity to load the tapped category's sub-categories.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.datamodels.Category;

/**
 * A main category in the grid: selects it, turns the grid into a row, and loads its sub-categories.
 */
public final class MainCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.MainCategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder;

    public MainCategoryClickListener(SearchActivity.MainCategoryAdapter adapter, Category category,
                                     SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be the SearchActivity itself, or this cast throws.
        SearchActivity activity = (SearchActivity) v.getContext();
        activity.mainCatName = category.getName();
        adapter.selectedPosition = holder.getAdapterPosition();
        activity.mainCategoriesView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter.notifyDataSetChanged();
        // Both lists are emptied and redrawn before loading, so the previous category's entries do
        // not show while the new ones load.
        activity.categoryList.clear();
        activity.childCategoryList.clear();
        activity.subCategoryAdapter.notifyDataSetChanged();
        activity.childCategoryAdapter.notifyDataSetChanged();
        activity.loadSubCategories(adapter.selectedPosition, category.getCatId(), category.getName());
    }
}
