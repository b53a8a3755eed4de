package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The start of the quiz tapped in a test row (TestsAdapter2): the server opens the attempt; a locked test
 * shows the server's reason.
 */
public final class StartQuizCallback extends ResponseResolver<StartQuiz> {
    public final TestsAdapter2 owner;

    public StartQuizCallback(TestsAdapter2 owner, Activity activity, String params) {
        super(activity, "Test_StartQuiz", params);
        this.owner = owner;
    }

    @Override
    public void success(StartQuiz quiz) {
        if (quiz != null && !quiz.isUnlocked() && !TextUtils.isEmpty(quiz.getErrorMessage())) {
            Toast.makeText(owner.activity, quiz.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
