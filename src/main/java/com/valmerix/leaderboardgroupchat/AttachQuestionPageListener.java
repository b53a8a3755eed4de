package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab of the question picker ("Asked by Me", "Answered by Me") the user turns to. */
public final class AttachQuestionPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AttachQuestionActivity activity;

    public AttachQuestionPageListener(AttachQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.firebaseAnalytics.logEvent(position == 0 ? "Attach_Question_Asked_Tab" : "Attach_Question_Answered_Tab", null);
    }
}
