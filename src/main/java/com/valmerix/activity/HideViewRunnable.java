/*
 * Runnable that hides the join-course screen's progress bar, reaching that screen's binding
 * through the JoinCourseCallback it was given.
 */
package com.valmerix.activity;

import android.view.View;

public final class HideViewRunnable implements Runnable {

    public final JoinNewCourseActivity.JoinCourseCallback listener;

    public HideViewRunnable(JoinNewCourseActivity.JoinCourseCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.joinNewCourseActivity.binding.progressBar.setVisibility(View.GONE);
    }
}
