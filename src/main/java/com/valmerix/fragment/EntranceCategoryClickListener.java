/*
 * Maps a tapped row position to ExploreCourseFragment's entranceCategories, stores that category's
 * id and name on the fragment, then calls its showExamCategory.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.Category;

/** A tapped entrance exam: its sub-categories are loaded into the sub-category list. */
public final class EntranceCategoryClickListener implements ItemClickListener {
    public final ExploreCourseFragment fragment;
    /**
     * kind is stored but never read by onItemClick.
     */
    public final int kind;

    public EntranceCategoryClickListener(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Positions outside the list, such as -1, are ignored, so no field changes.
        if (position < 0 || position >= fragment.entranceCategories.size()) {
            return;
        }
        Category category = fragment.entranceCategories.get(position);
        // Both fields are assigned before showExamCategory is called.
        fragment.selectedSubCategoryId = category.getCatId();
        fragment.categoryName = category.getCatName();
        fragment.showExamCategory();
    }
}
