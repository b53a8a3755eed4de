package com.valmerix.fragment;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed page of a sub-category's courses; no further page is asked for. */
public final class CourseListErrorHandler implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;

    public CourseListErrorHandler(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        fragment.hasMore = false;
        Log.e("ExploreCourseFragment", "getExploreCourseSubcategoryCourseList_Pagination", error);
    }
}
