package com.valmerix.fragment;

import android.view.View;

/**
 * Loads the next page of the picked sub-category's courses when the explore screen is scrolled to
 * its end and the server said more pages follow.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ExploreCourseFragment fragment;

    public ScrollChangeListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view.canScrollVertically(1) || !fragment.hasMore || fragment.subCategoryId == null) {
            return;
        }
        fragment.hasMore = false;
        fragment.pageNumber++;
        ExploreCourseFragment.fetchSubcategoryCourses(fragment);
    }
}
