package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The one-time-attempt check of a test row's attempt block (TestsAdapter2): once the server answers, the test
 * screen opens for the quiz, with the test id as its course and the row's title, category and subject.
 */
public final class CheckOneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final TestsAdapter2 owner;
    public final String quizId;
    public final String testId;
    public final String quizGuid;
    public final String category;
    public final String title;
    public final String subjectName;

    public CheckOneTimeAttemptCallback(TestsAdapter2 owner, Activity activity, String params, String quizId, String testId,
            String quizGuid, String category, String title, String subjectName) {
        super(activity, true, true, "CheckOneTimeAttempt", params);
        this.owner = owner;
        this.quizId = quizId;
        this.testId = testId;
        this.quizGuid = quizGuid;
        this.category = category;
        this.title = title;
        this.subjectName = subjectName;
    }

    /** Errors leave the learner on the list. */
    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", testId);
        bundle.putString("name", title);
        bundle.putString("category", category);
        bundle.putString("subjectName", subjectName);
        Intent intent = new Intent(owner.activity, TestActivity.class);
        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
    }
}
