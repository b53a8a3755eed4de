package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;

/**
 * "View result" on the attempted test's sheet (the binding's exploreOtherText is the layout's
 * cvViewResult): opens this test's result, as the test lists' sheets do, and leaves this test.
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
        activity.startActivity(new Intent(activity, TestResultActivity.class)
                .putExtra("courseId", quiz.getCourseId())
                .putExtra("subCourseId", quiz.getSubCourseId())
                .putExtra("quizId", quiz.getQuizId())
                .putExtra("quizName", quiz.getQuizName())
                .putExtra("quizGuid", quiz.getQuizGuid()));
        activity.finish();
    }
}
