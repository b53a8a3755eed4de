/*
 * Handles the CheckOneTimeAttempt response for the test instructions screen. On success it fills
 * the bundle returned by d.b, given the analytics object and an event name, with the quiz ids, the
 * source and whether this is a repeat attempt. It then starts TestActivity with that bundle and
 * closes the instructions screen. Errors do nothing here.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.datamodels.OneTimeAttemptResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResult> {
    public final TestInstructionsActivity activity;

    public OneTimeAttemptResolver(TestInstructionsActivity testInstructionsActivity, TestInstructionsActivity testInstructionsActivity2, String str) {
        super(testInstructionsActivity2, true, true, "CheckOneTimeAttempt", str);
        activity = testInstructionsActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(OneTimeAttemptResult oneTimeAttemptResult) {
        Bundle bundle = androidx.compose.material3.d.b(activity.analytics, "TestScr_practice_popup_attempt_again", null);
        bundle.putString("quizGuid", activity.quiz.getQuizGuid());
        bundle.putString("courseId", activity.quiz.getCourseId());
        TestInstructionsActivity testInstructionsActivity = activity;
        // Sends the screen's subCourseId unless it is null, empty or "0"; in those cases the
        // quiz's own sub course id is used, so "0" with a quiz value of 12 sends 12.
        bundle.putString("subCourseId", (TextUtils.isEmpty(testInstructionsActivity.subCourseId) || testInstructionsActivity.subCourseId.equalsIgnoreCase("0")) ? testInstructionsActivity.quiz.getSubCourseId() : testInstructionsActivity.subCourseId);
        // secondAttempt is the negation of isFirstAttempt, so a first attempt sends false.
        bundle.putBoolean("secondAttempt", !oneTimeAttemptResult.isFirstAttempt());
        bundle.putInt("sourceType", activity.sourceType);
        bundle.putString("sourceId", activity.sourceId);
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // finish follows startActivity, so the instructions screen is not left in the back stack
        // under the test.
        activity.finish();
    }
}
