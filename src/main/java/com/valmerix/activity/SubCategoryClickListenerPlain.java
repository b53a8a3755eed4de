/*
 * Handles a tap on a main category in SearchActivity's MainCategoryAdapter. It stores the name in
 * mainCatName and moves the highlight to the tapped row. It empties and refreshes both the
 * sub-category and child-category lists, then requests the new sub-categories. Because
 * categoryList is empty first, SubCategoriesCallback puts the reply into the sub-category list.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Category;

/**
 * A main category in the row form: selects it and loads its sub-categories in place of the last.
 */
public final class SubCategoryClickListenerPlain implements View.OnClickListener {
    public final SearchActivity.MainCategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder;

    public SubCategoryClickListenerPlain(SearchActivity.MainCategoryAdapter adapter, Category category,
                                         SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SearchActivity activity = (SearchActivity) v.getContext();
        activity.mainCatName = category.getName();
        // The position is read at click time and is -1 if the holder has left the adapter.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        activity.categoryList.clear();
        activity.childCategoryList.clear();
        activity.subCategoryAdapter.notifyDataSetChanged();
        activity.childCategoryAdapter.notifyDataSetChanged();
        activity.loadSubCategories(adapter.selectedPosition, category.getCatId(), category.getName());
    }
}
