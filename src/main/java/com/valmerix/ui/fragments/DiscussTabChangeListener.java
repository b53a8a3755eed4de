/*
 * Logs a separate analytics event when the user moves to the first or second page of the
 * discussion pager; other positions log nothing.
 */
package com.valmerix.ui.fragments;

import androidx.viewpager.widget.ViewPager;

public final class DiscussTabChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DiscussQuestionHomeFragment fragment;

    public DiscussTabChangeListener(DiscussQuestionHomeFragment discussQuestionHomeFragment) {
        this.fragment = discussQuestionHomeFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        DiscussQuestionHomeFragment discussQuestionHomeFragment = this.fragment;
        // Events go through the fragment's analytics field, so it must be set before pages change.
        if (position == 0) {
            discussQuestionHomeFragment.analytics.logEvent("Discuss_HeaderAnswer_recentTab", null);
        } else if (position == 1) {
            discussQuestionHomeFragment.analytics.logEvent("Discuss_hdrQues_TestQues_view", null);
        }
    }
}
