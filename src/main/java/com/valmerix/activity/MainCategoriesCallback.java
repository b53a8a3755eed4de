/*
 * Replaces SearchActivity's main category list with the server's reply. It then scans the list by
 * name to pick out the exam and class category ids that the cards use.
 */
package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Keeps the main categories for the category grid, and the ids of the entrance-exam and class
 * categories that the two cards open.
 */
public final class MainCategoriesCallback extends ResponseResolver<ArrayList<Category>> {
    public final SearchActivity activity;
    public final CommonParams params;

    public MainCategoriesCallback(SearchActivity activity, Context context, String paramsText, CommonParams params) {
        super(context, "getMainCategories", paramsText);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        activity.mainCategories.clear();
        if (categories != null) activity.mainCategories.addAll(categories);
        // A null name counts as empty and matches nothing. Later matches overwrite earlier ones:
        // with "Class 9" then "Class 10", classCategoryId ends as the id of "Class 10". The ids
        // are not reset, so without a match they keep their previous values.
        for (Category category : activity.mainCategories) {
            String name = category.getName() == null ? "" : category.getName();
            if (name.equalsIgnoreCase("Entrance Exams")) activity.examCategoryId = category.getCatId();
            else if (name.toLowerCase().startsWith("class")) activity.classCategoryId = category.getCatId();
        }
        // The adapter may still be null; the list is filled either way.
        if (activity.mainCategoryAdapter != null) activity.mainCategoryAdapter.notifyDataSetChanged();
    }
}
