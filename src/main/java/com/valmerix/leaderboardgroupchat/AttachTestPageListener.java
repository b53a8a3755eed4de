package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab (Attempted by Me or From My Courses) the user opens on the attach-test screen. */
public final class AttachTestPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AttachTestActivity activity;

    public AttachTestPageListener(AttachTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        activity.firebaseAnalytics.logEvent(position == 0 ? "Class_attach_test_attempted" : "Class_attach_test_courses", bundle);
    }
}
