/*
 * Handles taps in the recommended-courses list. The row position indexes the fragment's courses,
 * the tap is logged to Firebase Analytics, and the course page opens by the course's id.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.util.CourseNavigator;

/** A tapped course in the recommended-courses list opens its course page. */
public final class CourseItemClickCallback implements com.valmerix.callback.ViewClickListener {
    public final RecommendedCourseFragment fragment;

    public CourseItemClickCallback(RecommendedCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Skips the tap when the fragment has no activity to start from, or when the position lies
        // outside courses, for example -1.
        if (fragment.getActivity() == null || position < 0 || position >= fragment.courses.size()) {
            return;
        }
        Course course = fragment.courses.get(position);
        fragment.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_course_click", null);
        CourseNavigator.openCourse(fragment.getActivity(), course.getCourseId());
    }
}
