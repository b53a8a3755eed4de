/*
 * Receives the course list of a sub-category clicked in SearchActivity as an RxJava observer. Each
 * emission replaces the contents of both courseResults and enrolledCourses, refreshes the
 * enrolled-course adapter and titles the header with the category name. The empty layout shows
 * only for an empty list. onError changes just the empty layout, and onSubscribe and onComplete do
 * nothing.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Course;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Lists the courses of the clicked sub-category under its name; none shows the empty view.
 */
public final class SubcategoryCoursesObserver implements Observer<ArrayList<Course>> {
    public final SearchActivity activity;
    public final int clickedIndex;
    public final String categoryName;

    public SubcategoryCoursesObserver(SearchActivity activity, int clickedIndex, String categoryName) {
        this.activity = activity;
        this.clickedIndex = clickedIndex;
        this.categoryName = categoryName;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<Course> courses) {
        // Clearing before addAll makes each emission replace the previous results instead of
        // appending to them.
        activity.courseResults.clear();
        activity.courseResults.addAll(courses);
        activity.enrolledCourses.clear();
        activity.enrolledCourses.addAll(courses);
        activity.enrolledCourseAdapter.notifyDataSetChanged();
        activity.enrollHeader.setText(categoryName);
        activity.emptyLayout.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // Only the empty view changes here; the lists and the header keep their previous content.
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
