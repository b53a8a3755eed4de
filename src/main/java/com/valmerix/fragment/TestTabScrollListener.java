/*
 * Scroll listener for TestFragment's coupon tab. It shows the activity's buy-now card once, the
 * first time the view scrolls away from the top, and logs each scroll in which the buyNow card is
 * visible.
 */
package com.valmerix.fragment;

import android.view.View;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.valmerix.activity.SubCourseActivity__;

public final class TestTabScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TestFragment fragment;

    public TestTabScrollListener(TestFragment testFragment) {
        this.fragment = testFragment;
    }

    @Override
    public final void onScrollChanged() {
        TestFragment testFragment = this.fragment;
        // isReady flips to true here, so the card is shown and the event logged only once, and
        // only when there is no active subscription.
        if (((NestedScrollView) testFragment.binding.couponTab).getScrollY() != 0 && (SubCourseActivity__) testFragment.activity != null && !testFragment.hasActiveSubscription && !testFragment.isReady) {
            testFragment.isReady = true;
            testFragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
            ((SubCourseActivity__) testFragment.activity).buyNowCard.setVisibility(View.VISIBLE);
        }
        Rect rect = new Rect();
        ((NestedScrollView) this.fragment.binding.couponTab).getHitRect(rect);
        // getLocalVisibleRect returns true while any part of the card is on screen. This event has
        // no guard, so it logs on every scroll change while the card is visible.
        if (((CardView) this.fragment.binding.buyNow).getLocalVisibleRect(rect)) {
            this.fragment.analytics.logEvent("SubCourse_testTab_PrctRev_view", null);
        }
    }
}
