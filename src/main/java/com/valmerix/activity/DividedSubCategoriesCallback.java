/*
 * Fills SearchActivity's expandable list from the getDividedSubCategoriesList reply. Each
 * CategoryGroup becomes one group of the activity's CategoryExpandableAdapter, and every group is
 * expanded so all the grids show without a tap.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Shows a main category's sub-categories in their groups, each group's grid under its title.
 */
public final class DividedSubCategoriesCallback extends ResponseResolver<ArrayList<CategoryGroup>> {
    public final SearchActivity activity;
    public final String categoryId;
    public final CommonParams params;

    public DividedSubCategoriesCallback(SearchActivity activity, Context context, String paramsText, String categoryId,
                                        CommonParams params) {
        super(context, "getDividedSubCategoriesList", paramsText);
        this.activity = activity;
        this.categoryId = categoryId;
        this.params = params;
    }

    @Override
    public void success(ArrayList<CategoryGroup> groups) {
        // A null or empty reply shows the empty layout, hides the list and leaves isExamListShown
        // unchanged.
        if (groups == null || groups.isEmpty()) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.entranceExamList.setVisibility(View.GONE);
            return;
        }
        activity.emptyLayout.setVisibility(View.GONE);
        activity.entranceExamList.setAdapter(activity.new CategoryExpandableAdapter(groups));
        // expandGroup needs the adapter, so it comes after setAdapter. For example, three groups
        // expand indexes 0, 1 and 2.
        for (int i = 0; i < groups.size(); i++) activity.entranceExamList.expandGroup(i);
        activity.entranceExamList.setVisibility(View.VISIBLE);
        // The flag is set only after the list has data and is made visible.
        activity.isExamListShown = true;
    }
}
