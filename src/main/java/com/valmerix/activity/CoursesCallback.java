package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The courses with tests for UnAttemptedTestActivity ("getCoursesWithTests"): they fill the courses
 * list; with none, the card that leads to joining courses shows instead. A failed call shows the
 * no-internet view with its try-again button.
 */
public final class CoursesCallback extends ResponseResolver<ArrayList<Course>> {
    public final UnAttemptedTestActivity activity;

    public CoursesCallback(UnAttemptedTestActivity activity, UnAttemptedTestActivity context, String params) {
        super(context, false, "getCoursesWithTests", params);
        this.activity = activity;
    }

    private void stopLoading() {
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<Course> courses) {
        stopLoading();
        activity.courses.clear();
        if (courses != null) {
            activity.courses.addAll(courses);
        }
        activity.courseAdapter.notifyDataSetChanged();
        if (activity.courses.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.GONE);
            activity.retryCard.setVisibility(View.VISIBLE);
            activity.coursesList.setVisibility(View.GONE);
            return;
        }
        activity.placeholderLayout.setVisibility(View.GONE);
        activity.retryCard.setVisibility(View.GONE);
        activity.coursesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void failure(APIError error) {
        stopLoading();
        activity.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
