package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.OneTimeAttemptResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The one-time-attempt check before attempting a test again from the attempted-tests sheet: the
 * test screen opens for the quiz, marked as a second attempt unless the server says it is the first.
 */
public final class OneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResult> {
    public final Fragment fragment;
    public final String quizId;
    public final String courseId;
    public final String quizGuid;
    public final String subCourseId;

    public OneTimeAttemptCallback(Fragment fragment, Activity activity, String params, String quizId, String courseId,
            String quizGuid, String subCourseId) {
        super(activity, true, true, "CheckOneTimeAttempt", params);
        this.fragment = fragment;
        this.quizId = quizId;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.subCourseId = subCourseId;
    }

    /** Errors leave the learner on the list. */
    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResult result) {
        if (fragment.getActivity() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        bundle.putBoolean("secondAttempt", !result.isFirstAttempt());
        Intent intent = new Intent(fragment.getActivity(), TestActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
