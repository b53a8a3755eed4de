/*
 * Handles the course list response for CoursesForTestFragment, writing results straight into that
 * fragment's binding, courses list and adapter. Either outcome first hides the loading view and
 * shows the content view. A non-empty list replaces the displayed courses and is cached as JSON in
 * the default shared preferences. An empty list, or an error while the fragment is attached, fills
 * the placeholder instead.
 */
package com.valmerix.fragment;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.StringRes;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CoursesForTestCallback extends ResponseResolver<ArrayList<Course>> {
    public final CoursesForTestFragment fragment;

    public CoursesForTestCallback(CoursesForTestFragment coursesForTestFragment, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, "Testing_CourseHasTest", str);
        this.fragment = coursesForTestFragment;
    }

    @Override
    public final void onError(APIError aPIError) {
        CoursesForTestFragment coursesForTestFragment = this.fragment;
        coursesForTestFragment.binding.loadingView.setVisibility(View.GONE);
        coursesForTestFragment.binding.contentView.setVisibility(View.VISIBLE);
        // Only the placeholder work is guarded by isAdded, because getString needs an attached
        // fragment; the two visibility changes above run even after detachment.
        if (coursesForTestFragment.isAdded()) {
            coursesForTestFragment.binding.emptyView.placeholderLayout.setVisibility(View.VISIBLE);
            // With no connection, only the message view is made visible, keeping its existing text
            // and leaving the retry button untouched. Other errors show the server message and a
            // visible retry button.
            if (aPIError.isNoInternet()) {
                coursesForTestFragment.binding.emptyView.placeholderMessage.setVisibility(View.VISIBLE);
            } else {
                coursesForTestFragment.binding.emptyView.placeholderMessage.setText(aPIError.getMessage());
                coursesForTestFragment.binding.emptyView.placeholderButton.setText(coursesForTestFragment.getString(StringRes.retry));
                coursesForTestFragment.binding.emptyView.placeholderButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void success(ArrayList<Course> arrayList) {
        ArrayList<Course> arrayList2 = arrayList;
        CoursesForTestFragment coursesForTestFragment = this.fragment;
        coursesForTestFragment.binding.loadingView.setVisibility(View.GONE);
        coursesForTestFragment.binding.contentView.setVisibility(View.VISIBLE);
        // A non-empty response clears and refills the fragment's existing courses list in place,
        // then notifies the adapter; e.g. 4 old entries and 3 received ones leave exactly those 3.
        if (arrayList2.size() != 0) {
            Gson gson = new Gson();
            coursesForTestFragment.courses.clear();
            coursesForTestFragment.courses.addAll(arrayList2);
            coursesForTestFragment.adapter.notifyDataSetChanged();
            // Kept for the attempted tests' and the instructions' Practice & Revise sheets, which offer these courses.
            if (coursesForTestFragment.isAdded()) {
                // requireActivity throws when the fragment is detached, hence the isAdded check.
                // The whole received list is stored as one JSON string under
                // unattemptedTestCourses, replacing any earlier value.
                PreferenceManager.getDefaultSharedPreferences(coursesForTestFragment.requireActivity()).edit()
                        .putString("unattemptedTestCourses", gson.toJson(arrayList2)).apply();
            }
            System.currentTimeMillis();
            return;
        }
        // An empty list switches to the empty state: header, footer and banner are hidden, and the
        // placeholder button and message are labelled for joining new courses.
        coursesForTestFragment.binding.emptyState.setVisibility(View.VISIBLE);
        coursesForTestFragment.binding.listHeader.setVisibility(View.GONE);
        coursesForTestFragment.binding.listFooter.setVisibility(View.GONE);
        coursesForTestFragment.binding.bannerView.setVisibility(View.GONE);
        coursesForTestFragment.binding.emptyView.placeholderLayout.setVisibility(View.VISIBLE);
        coursesForTestFragment.binding.emptyView.placeholderButton.setText(StringRes.join_new_courses);
        coursesForTestFragment.binding.emptyView.placeholderMessage.setText(StringRes.join_new_course_message);
    }
}
