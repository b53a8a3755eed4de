/*
 * LiveData observer that, on each change, builds course-detail request parameters and sends them
 * to either the logged-in or the logged-out course-details endpoint. It hands the reply to
 * CourseDetailsResolver along with the fragment, course and refresh flag it was built with.
 */
package com.valmerix.ui.fragments;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;


public final class CourseDetailsCallback implements Observer {
    public final ChapterWiseTestsFragment fragment;
    public final String courseId;
    public final Course course;
    public final boolean refresh;

    public CourseDetailsCallback(ChapterWiseTestsFragment fragment, String courseId, Course course,
                                 boolean refresh) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.course = course;
        this.refresh = refresh;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseDetailsObject courseDetailsObject = (CourseDetailsObject) obj;
        boolean loggedIn = false;
        // Each add call takes the value first and the parameter name second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.fragment.userCacheManager.getToken(), "token");
        builder.add(this.courseId, "courseId");
        builder.add("", "lastUpdateDateTime");
        builder.add(Boolean.FALSE, "userTriggered");
        builder.add("", "sourceUrl");
        CommonParams searchModel = new CommonParams(builder);
        // A non-empty cached token selects the logged-in endpoint; an empty or null token selects
        // the logout one.
        if (!TextUtils.isEmpty(this.fragment.userCacheManager.getToken())) {
            loggedIn = true;
        }
        (loggedIn ? RestClient.getApiService().getAllCourseDetails(searchModel.getMap()) : RestClient.getApiService().getCourseDetailsLogout(searchModel.getMap())).enqueue(
                new CourseDetailsResolver(this.fragment, this.fragment.requireActivity(), searchModel.toString(),
                        this.course, this.refresh));
        // The request is already enqueued at this point, so it goes out even when the observed
        // value is null.
        if (courseDetailsObject == null) {
            return;
        }
        courseDetailsObject.getCourses().size();
    }
}
