package com.valmerix.activity;

import android.view.View;

/**
 * Retry button of the test screen's error layout: hides the error and asks for the questions
 * again, with the same count and page step as the failed request, a moment later.
 */
public final class TestActivity$S implements View.OnClickListener {
    public final TestActivity activity;
    public final int first;
    public final boolean second;

    public TestActivity$S(TestActivity activity, int first, boolean second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        activity.errorLayout.setVisibility(View.GONE);
        activity.progressAnimation.setVisibility(View.VISIBLE);
        activity.handler.postDelayed(new TestActivity$S$a(this), 500);
    }
}
