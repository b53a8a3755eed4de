package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;

/** A tap on the instructions screen's test title shows the whole name, which the title may cut. */
public final class TestTitleClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;
    public final StartQuiz quiz;

    public TestTitleClickListener(TestInstructionsActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, quiz.getTestName(), Toast.LENGTH_LONG).show();
    }
}
