/*
 * Rebuilds ExploreCourseFragment's subCategoryList from each group's categories in reply order.
 * Groups whose categories are null are skipped, and a null reply leaves the list empty.
 */
package com.valmerix.fragment;

import android.content.Context;

import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Shows a category's sub-categories, all groups in one list, in the sub-category list. */
public final class SubCategoriesCallback extends ResponseResolver<ArrayList<CategoryGroup>> {
    public final ExploreCourseFragment fragment;

    public SubCategoriesCallback(ExploreCourseFragment fragment, Context context, String paramsText) {
        super(context, "getDividedSubCategoriesList", paramsText);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<CategoryGroup> groups) {
        fragment.subCategoryList.clear();
        if (groups != null) {
            for (CategoryGroup group : groups) {
                if (group.getCategories() != null) {
                    fragment.subCategoryList.addAll(group.getCategories());
                }
            }
        }
        // The selection resets to -1 because positions from the previous list no longer match
        // these rows.
        fragment.subCategoryAdapter.selectedPosition = -1;
        fragment.subCategoryAdapter.notifyDataSetChanged();
    }
}
