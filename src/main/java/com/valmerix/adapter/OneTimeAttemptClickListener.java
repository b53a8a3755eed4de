/*
 * Handles a tap on a test row. It records on the owning adapter whether the test id is among the
 * logged-in user's bundle ids, then shows or hides the attempt views by comparing question and
 * attempted counts. It then enqueues two asynchronous requests, the one-time-attempt check and the
 * quiz start. Both are enqueued back to back, so their callbacks may arrive in either order and
 * neither waits for the other.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.List;

import retrofit2.Call;

public final class OneTimeAttemptClickListener implements View.OnClickListener {
    /**
     * Adapter whose cached user, binding, analytics, activity and isAttempted flag are read or
     * written on each click.
     */
    public final com.valmerix.adapter.TestsAdapter2 owner;
    public final Test test;

    public OneTimeAttemptClickListener(com.valmerix.adapter.TestsAdapter2 testsAdapter2, Test test) {
        this.owner = testsAdapter2;
        this.test = test;
    }

    @Override
    public final void onClick(View v) {
        com.valmerix.adapter.TestsAdapter2 owner = this.owner;
        UserCacheManager userCacheManager = owner.userCacheManager;
        Test test = this.test;
        // found stays false when the user is not logged in.
        boolean found = false;
        String testId = test.getTestId();
        if (userCacheManager.isLoggedIn()) {
            List<BundleIdEntry> bundleIds = userCacheManager.getUserInfo().getBundleIds();
            for (int i = 0; i < bundleIds.size(); i++) {
                if (testId != null) {
                    // A bundle id matches when its decimal text equals testId exactly, e.g. id 42
                    // matches "42" but not "042". The loop stops at the first match.
                    if (!testId.isEmpty() && Long.toString(bundleIds.get(i).getId().longValue()).equals(testId)) {
                        found = true;
                    }
                }
                if (found) {
                    break;
                }
            }
        }
        owner.isAttempted = found;
        // When the two counts are equal the attempt layout and label are hidden. Any other pair of
        // counts, including more attempted than questions, shows them.
        if (test.getQuestionCount() == test.getAttemptedCount()) {
            owner.binding.attemptLayout.setVisibility(View.GONE);
            owner.binding.attemptLabel.setVisibility(View.GONE);
        } else {
            owner.binding.attemptLayout.setVisibility(View.VISIBLE);
            owner.binding.attemptLabel.setVisibility(View.VISIBLE);
        }
        String quizId = test.getQuizId();
        String quizGuid = test.getQuizGuid();
        String testId2 = test.getTestId();
        String title = test.getTitle();
        String category = test.getCategory();
        String subjectName = test.getSubjectName();
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(owner.userCacheManager, builder, "token", "apiKey", "API_KEY_PLACEHOLDER");
        CommonParams build = androidx.compose.foundation.layout.Y.k(builder, "quizId", quizId, builder);
        Bundle bundle = androidx.compose.material3.d.c("apiname", "apiCallToCheckOneTimeAttempt");
        // Only the parameter names go into the analytics event, not their values.
        bundle.putString("params", build.getMap().keySet().toString());
        owner.firebaseAnalytics.logEvent("UnAttemptedTestFragment", bundle);
        Call<OneTimeAttemptResponse> call = RestClient.getInstance().checkForOneTimeAttempt(build.getMap());
        String paramsText = build.toString();
        Activity activity = owner.activity;
        // The callback receives the test fields read before the request, plus the parameters as
        // text.
        call.enqueue(new CheckOneTimeAttemptCallback(owner, activity, paramsText, quizId, testId2, quizGuid, category, title, subjectName));
        String startQuizId = test.getQuizId();
        String startQuizGuid = test.getQuizGuid();
        String courseId = test.getTestId();
        CommonParams.Builder builder1 = androidx.appcompat.graphics.drawable.d.g("apiKey", "API_KEY_PLACEHOLDER");
        android.support.v4.media.session.h.r(owner.userCacheManager, builder1, "token", "quizId", startQuizId);
        builder1.add(startQuizGuid, "quizguid");
        // A null or empty test id is sent as CourseID "-1". For example, a test id of "12" is sent
        // as is.
        CommonParams startParams = androidx.compose.foundation.layout.Y.k(builder1, "CourseID",
                TextUtils.isEmpty(courseId) ? "-1" : courseId, builder1);
        Call<StartQuiz> startCall = RestClient.getInstance().startQuiz(startParams.getMap());
        String startParamsText = startParams.toString();
        Activity startActivity = owner.activity;
        startCall.enqueue(new StartQuizCallback(owner, startActivity, startParamsText));
    }
}
