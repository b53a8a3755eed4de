package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab (Recently Viewed or Saved List) the user opens on the attach-content screen. */
public final class AttachContentPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AttachContentActivity activity;

    public AttachContentPageListener(AttachContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        activity.firebaseAnalytics.logEvent(position == 0 ? "Class_attach_content_recent" : "Class_attach_content_saved", bundle);
    }
}
