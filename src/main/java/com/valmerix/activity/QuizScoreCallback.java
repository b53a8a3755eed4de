package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewClickListener;

/**
 * The scorecard's "view solutions": the result screen turns to the tab at the given position (1 is
 * Solutions).
 */
public final class QuizScoreCallback implements ViewClickListener {
    public final TestResultActivity activity;

    public QuizScoreCallback(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        activity.binding.viewPager.setCurrentItem(position);
    }
}
