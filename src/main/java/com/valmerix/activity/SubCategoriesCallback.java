/*
 * Handles the reply to the "getSubCategoriesOrCoursesList" call for one category tapped in
 * SearchActivity. A null or empty reply, or one whose first entry has type 3, is handed to
 * loadSubcategoryCourses with the stored id, name and index. Otherwise the state of categoryList
 * decides the level: the first load fills the sub-category grid, and later loads replace the
 * child-category row.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * A category's children: sub-categories fill the sub-category grid (or, below a chosen
 * sub-category, the child row); a category that has courses instead (type 3) loads its courses.
 */
public final class SubCategoriesCallback extends ResponseResolver<ArrayList<Category>> {
    public final SearchActivity activity;
    public final int index;
    public final String categoryId, categoryName;
    public final CommonParams params;

    public SubCategoriesCallback(SearchActivity activity, Context context, String paramsText, int index, String categoryId,
                                 String categoryName, CommonParams params) {
        super(context, "getSubCategoriesOrCoursesList", paramsText);
        this.activity = activity;
        this.index = index;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.params = params;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        // Only the first entry's type is checked, so the first item decides for the whole list;
        // for example [type 3, type 1] loads courses.
        if (categories == null || categories.isEmpty() || categories.get(0).getType() == 3) {
            SearchActivity.loadSubcategoryCourses(activity, categoryId, categoryName, index);
            return;
        }
        activity.emptyLayout.setVisibility(View.GONE);
        // An empty categoryList means no sub-category is shown yet; in grid mode
        // SubCategoryClickListener leaves just the tapped one in it, so replies after that go to
        // the child row.
        if (activity.categoryList.isEmpty()) {
            activity.categoryList.addAll(categories);
            activity.subCategoryAdapter.notifyDataSetChanged();
            activity.headerText.setText(R.string.select_a_sub_category);
        } else {
            // Clearing before addAll makes a new selection replace the previous children instead
            // of appending to them.
            activity.childCategoryList.clear();
            activity.childCategoryList.addAll(categories);
            activity.childCategoryAdapter.notifyDataSetChanged();
            activity.headerText.setText(categoryName);
        }
    }
}
