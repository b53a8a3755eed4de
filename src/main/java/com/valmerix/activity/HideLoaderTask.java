package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.fragment.ExploreCourseFragment;

/**
 * First step of the explore screen's enrolment progress texts, posted 1.5 s after the request:
 * shows "Setting up account" and schedules the next step 1.5 s later.
 */
public final class HideLoaderTask implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public HideLoaderTask(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressDialogHelper.show(fragment.getActivity(), "Setting up account");
        fragment.delayHandler.postDelayed(fragment.retryTask, 1500);
    }
}
