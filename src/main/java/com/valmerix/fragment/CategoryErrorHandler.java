/*
 * Writes the error with its stack trace to the Android log under the ExploreCourseFragment tag.
 * The fragment's views and state stay as they were, so whatever the screen showed before stays on
 * screen.
 */
package com.valmerix.fragment;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed load of the explore screen's categories. */
public final class CategoryErrorHandler implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public CategoryErrorHandler(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ExploreCourseFragment", "getExploreScreenCategories", error);
    }
}
