package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;

/**
 * "Explore other tests" on the attempted test's sheet: opens the list of the learner's
 * unattempted tests and leaves this test.
 */
public final class ExploreOtherClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;
    public final StartQuiz quiz;

    public ExploreOtherClickListener(TestInstructionsActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.logEvent("TestScr_practice_popup_explore_other", null);
        activity.startActivity(new Intent(activity, UnAttemptedTestActivity.class));
        activity.finish();
    }
}
