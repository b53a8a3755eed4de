/*
 * Handles a tap on a sub-category cell in SearchActivity's SubCategoryAdapter. It records the
 * tapped position. In grid mode it also hides the entrance exam list and collapses categoryList to
 * the tapped category alone. In every case it turns the sub-category view into a horizontal row,
 * refreshes both adapters and asks the activity to load that category's children.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.datamodels.Category;

/**
 * A sub-category: selects it (the grid becomes a row of compact cells) and loads its children. In
 * the grouped exam list the list is hidden while the children show.
 */
public final class SubCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.SubCategoryAdapter adapter;
    public final SearchActivity.SubCategoryAdapter.SubCategoryViewHolder holder;
    public final Category category;

    public SubCategoryClickListener(SearchActivity.SubCategoryAdapter adapter,
                                    SearchActivity.SubCategoryAdapter.SubCategoryViewHolder holder, Category category) {
        this.adapter = adapter;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        SearchActivity activity = (SearchActivity) v.getContext();
        // The position is read at click time, so it reflects moves since binding; it is -1
        // (NO_POSITION) if the holder is no longer in the adapter.
        adapter.selectedIndex = holder.getAdapterPosition();
        if (adapter.isGridMode) {
            activity.entranceExamList.setVisibility(View.GONE);
            activity.categoryList.clear();
            activity.categoryList.add(category);
            // The single remaining item sits at index 0; for example, tapping position 3 leaves
            // categoryList as [tapped] with selectedIndex 0.
            activity.subCategoryAdapter.selectedIndex = 0;
        }
        activity.subCategoriesView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.subCategoryAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // adapter.selectedIndex is read after the grid-mode reset, so if adapter is the activity's
        // subCategoryAdapter the index passed on is 0.
        activity.loadSubCategories(adapter.selectedIndex, category.getCatId(), category.getName());
    }
}
