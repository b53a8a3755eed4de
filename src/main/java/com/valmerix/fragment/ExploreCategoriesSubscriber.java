/*
 * An RxJava Consumer that replaces ExploreCourseFragment's categoryItems with each emitted list,
 * then refreshes the category adapter.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.CategoryItem;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/** Shows the explore screen's categories in its category list. */
public final class ExploreCategoriesSubscriber implements Consumer<ArrayList<CategoryItem>> {
    public final ExploreCourseFragment fragment;

    public ExploreCategoriesSubscriber(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<CategoryItem> items) {
        // Clearing first means a null emission empties the list.
        fragment.categoryItems.clear();
        if (items != null) {
            fragment.categoryItems.addAll(items);
        }
        // The adapter may not exist yet; categoryItems is still updated in that case.
        if (fragment.categoryListAdapter != null) {
            fragment.categoryListAdapter.notifyDataSetChanged();
        }
    }
}
