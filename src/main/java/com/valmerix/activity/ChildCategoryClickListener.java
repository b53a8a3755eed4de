/*
 * One instance is made per child-category row. A tap stores the row's position as the adapter's
 * selection and redraws every row so the selection shows. It then opens the join-course screen for
 * that category through SearchActivity.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Category;

/**
 * A child category (an exam or a class): selects it and opens its courses to join.
 */
public final class ChildCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.ChildCategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.ChildCategoryAdapter.ChildCategoryViewHolder holder;

    public ChildCategoryClickListener(SearchActivity.ChildCategoryAdapter adapter, Category category,
                                      SearchActivity.ChildCategoryAdapter.ChildCategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so it follows the row even if items moved after
        // binding.
        adapter.selectedIndex = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        // This cast holds only while the row's view context is the SearchActivity itself.
        SearchActivity.openJoinCourse((SearchActivity) v.getContext(), category.getCatId(), category.getName());
    }
}
