package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

/** Second step of the enrolment progress texts: "Creating Your Profile", then the last step 1.5 s later. */
public final class RetryTask implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public RetryTask(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressDialogHelper.show(fragment.getActivity(), "Creating Your Profile");
        fragment.delayHandler.postDelayed(fragment.clickTask, 1500);
    }
}
