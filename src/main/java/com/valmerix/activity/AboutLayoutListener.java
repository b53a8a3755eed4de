package com.valmerix.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/** Once the "about" text is laid out, shows "see more" and cuts the text to three lines when longer. */
public final class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewProfileActivity activity;

    public AboutLayoutListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The tag marks the text as measured, so later layout passes change nothing.
        if (activity.binding.tvAbout.getTag() != null) {
            return;
        }
        activity.binding.tvAbout.setTag(Boolean.FALSE);
        if (activity.binding.tvAbout.getLineCount() > 3) {
            activity.binding.tvSeeMore.setVisibility(View.VISIBLE);
            activity.binding.tvAbout.setMaxLines(3);
        } else {
            activity.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }
}
