/*
 * Loads the tests that have marked questions into MarkedForReviewActivity, rebuilds the filter
 * names and opens the filter sheet. A null reply or an error leaves everything as it was.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.StringRes;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The tests that have marked questions: they fill the filter's names (after "All tests" at index 0)
 * and the filter sheet opens.
 */
public final class MarkedTestListResolver extends ResponseResolver<ArrayList<Test>> {
    public final MarkedForReviewActivity activity;

    public MarkedTestListResolver(MarkedForReviewActivity activity, Activity context, String params) {
        super(context, true, true, "Test_GetMarkedForReviewTestList", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Test> tests) {
        if (tests == null || activity.isFinishing()) return;
        activity.tests.clear();
        activity.tests.addAll(tests);
        activity.testNames.clear();
        // "All tests" takes index 0, so testNames[i] names tests[i - 1], which is the offset
        // MarkedQuestionsResolver relies on.
        activity.testNames.add(activity.getString(StringRes.all_tests));
        for (Test test : tests) activity.testNames.add(test.getQuizName());
        activity.filterAdapter.notifyDataSetChanged();
        // The sheet opens after every successful load.
        MarkedForReviewActivity.showFilterDialog(activity);
    }

    @Override
    public void onError(APIError error) {
    }
}
