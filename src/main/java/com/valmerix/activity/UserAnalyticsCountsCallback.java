/*
 * Handles the GetUserAnalyticsCounts reply for RecommendedCourseActivity. A counts object is saved
 * as Gson JSON in the default shared preferences and then passed to showAnalyticsCounts.
 */
package com.valmerix.activity;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Shows the learner's counts on the courses screen and keeps them under "GetUserAnalyticsCounts",
 * where onResume reads them before the next request.
 */
public final class UserAnalyticsCountsCallback extends ResponseResolver<UserAnalyticsCounts> {
    public final RecommendedCourseActivity activity;
    public final CommonParams params;

    public UserAnalyticsCountsCallback(RecommendedCourseActivity activity, RecommendedCourseActivity context, String paramsText, CommonParams params) {
        super(context, false, "GetUserAnalyticsCounts", paramsText);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void success(UserAnalyticsCounts counts) {
        // A null reply or a finishing screen neither saves nor shows anything, so counts stored
        // from an earlier reply stay as they were.
        if (counts == null || activity.isFinishing()) {
            return;
        }
        // apply writes to disk asynchronously, and showAnalyticsCounts gets the object directly
        // rather than the stored copy.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("GetUserAnalyticsCounts", new Gson().toJson(counts)).apply();
        activity.showAnalyticsCounts(counts);
    }
}
