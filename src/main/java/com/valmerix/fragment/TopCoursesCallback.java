/*
 * Fills RecommendedDocFragment's topCourses from a getDataTopClasses reply. It sizes the adapter
 * through itemCount, so the list holds every course while only the first four rows are drawn.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The top courses (api/getDataTopClasses) for RecommendedDocFragment: the first four show, and
 * "View more" appears when there are more.
 */
public final class TopCoursesCallback extends ResponseResolver<ArrayList<Course>> {
    public final RecommendedDocFragment fragment;

    public TopCoursesCallback(RecommendedDocFragment fragment, Activity activity, String params) {
        super(activity, "getDataTopClasses", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        if (!fragment.isAdded()) {
            return;
        }
        // The list is cleared before the empty check, so a null or empty reply also drops the old
        // courses while it hides the section.
        fragment.topCourses.clear();
        if (courses == null || courses.isEmpty()) {
            fragment.binding.llTopCourses.setVisibility(View.GONE);
            return;
        }
        fragment.topCourses.addAll(courses);
        fragment.binding.llTopCourses.setVisibility(View.VISIBLE);
        // itemCount caps the rows, not the list. For example, 7 courses give 4 rows with View more
        // shown, 3 give 3 rows, and exactly 4 give 4 rows with View more hidden.
        fragment.topCoursesAdapter.itemCount = Math.min(4, courses.size());
        fragment.binding.cvViewMore1.setVisibility(courses.size() > 4 ? View.VISIBLE : View.GONE);
        fragment.topCoursesAdapter.notifyDataSetChanged();
    }
}
