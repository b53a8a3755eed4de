package com.valmerix.fragment;

import android.content.Context;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps the main categories: stored as JSON under "main_cat_lis" (read on the next visit) and,
 * past the first two in type order, in the fragment's stored main categories.
 */
public final class PlayerReadyHandler extends ResponseResolver<ArrayList<Category>> {
    public final ExploreCourseFragment fragment;

    public PlayerReadyHandler(ExploreCourseFragment fragment, Context context, String paramsText) {
        super(context, "getMainCategories", paramsText);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        if (categories == null) {
            return;
        }
        fragment.prefs.edit().putString("main_cat_lis", new Gson().toJson(categories)).apply();
        Collections.sort(categories, new androidx.compose.ui.node.A(1));
        fragment.storedMainCategories.clear();
        if (categories.size() > 2) {
            fragment.storedMainCategories.addAll(categories.subList(2, categories.size()));
        }
    }
}
