package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The class switcher's load of the learner's categories and courses (api/getEnrolledCourses): the names of the
 * categories followed become the screen's classList. A failure leaves it as it was.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final ChangeAddRemoveClassActivity activity;

    public EnrolledCoursesCallback(ChangeAddRemoveClassActivity activity, Activity context, String params) {
        super(context, "getEnrolledCourses", params);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        if (dictionary == null || dictionary.getUserCategoriesOfInterest() == null) return;
        activity.classList.clear();
        for (CourseDictionary.UserCategoriesOfInterest category : dictionary.getUserCategoriesOfInterest()) {
            activity.classList.add(category.getName());
        }
    }
}
