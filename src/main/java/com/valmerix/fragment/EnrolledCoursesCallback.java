package com.valmerix.fragment;

import android.app.Activity;

import com.google.gson.Gson;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The test screen's load of the learner's enrolled courses (api/getEnrolledCourses), made when the
 * host had none to hand over. The courses with tests fill the list the course adapter already holds.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final UnAttemptedTestFragment fragment;
    public final CommonParams params;

    public EnrolledCoursesCallback(UnAttemptedTestFragment fragment, Activity activity, String paramsText, CommonParams params) {
        super(activity, "getEnrolledCourses", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        if (!fragment.isAdded() || dictionary == null || dictionary.getCourses() == null) {
            return;
        }
        fragment.courses.clear();
        fragment.courses.addAll(UnAttemptedTestFragment.filterValidCourses(dictionary.getCourses()));
        fragment.courseAdapter.courseCount = fragment.courses.size();
        fragment.courseAdapter.notifyDataSetChanged();
        // The Unattempted tab's courses, which the Practice & Revise sheets (attempted tests, instructions) offer.
        fragment.preferences.edit().putString("unattemptedTestCourses", new Gson().toJson(fragment.courses)).apply();
    }
}
