/*
 * Restarts the question list for a newly chosen filter on the UI thread: pageNumber goes back to 0
 * so the next reply replaces rather than appends, a fresh quote and the shimmer show, the list
 * hides, and loadQuestions fetches page 0.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

public final class ApplyFilterRunnable implements Runnable {
    public final FilterApplyListener listener;

    public ApplyFilterRunnable(FilterApplyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        FilterApplyListener filterListener = this.listener;
        ForumActivity1 parentActivity = filterListener.activity;
        parentActivity.pageNumber = 0;
        parentActivity.binding.tvQuotes.setText(CommonUtil.Companion.getQuote(parentActivity.activity));
        ForumActivity1 activityState = filterListener.activity;
        CommonUtil.Companion.showShimmer(activityState.binding.shimmerLayout);
        activityState.binding.rvQuestions.setVisibility(View.GONE);
        activityState.loadQuestions();
    }
}
