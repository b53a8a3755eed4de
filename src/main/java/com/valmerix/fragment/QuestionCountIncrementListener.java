/*
 * Raises a dynamic test's question count by one step per click, capped by a limit for the selected
 * level. It always writes the resulting count into the question number text, even when the count
 * did not change.
 */
package com.valmerix.fragment;

import android.view.View;

public final class QuestionCountIncrementListener implements View.OnClickListener {
    public final TestModeHostFragment fragment;

    public QuestionCountIncrementListener(TestModeHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TestModeHostFragment hostFragment = this.fragment;
        hostFragment.analytics.logEvent("DynamicTest_no_of_ques_increase_click", null);
        // The count no longer rises once it reaches 90. Below that, the step is added only if the
        // sum stays within the cap of the selected level: 1, 2, 3, or 0 for all levels. For
        // example, count 20, step 5 and cap 25 give 25, and the next click leaves 25. Any other
        // level value leaves the count unchanged.
        if (hostFragment.questionCount < 90) {
            if (hostFragment.selectedLevel == 1 && hostFragment.questionCount + hostFragment.questionStep <= hostFragment.maxQuestionsLevelOne) {
                hostFragment.questionCount += hostFragment.questionStep;
            }
            if (hostFragment.selectedLevel == 2 && hostFragment.questionCount + hostFragment.questionStep <= hostFragment.maxQuestionsLevelTwo) {
                hostFragment.questionCount += hostFragment.questionStep;
            }
            if (hostFragment.selectedLevel == 3 && hostFragment.questionCount + hostFragment.questionStep <= hostFragment.maxQuestionsLevelThree) {
                hostFragment.questionCount += hostFragment.questionStep;
            }
            if (hostFragment.selectedLevel == 0 && hostFragment.questionCount + hostFragment.questionStep <= hostFragment.maxQuestionsAllLevels) {
                hostFragment.questionCount += hostFragment.questionStep;
            }
        }
        hostFragment.binding.questionNumberText.setText("" + hostFragment.questionCount);
    }
}
