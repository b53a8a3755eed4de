package com.airbnb.lottie;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.fragment.ExploreCourseFragment;

/**
 * The app's own timeout message of the explore screen's enrolment (a shrinker-made name), posted
 * 10 s after the request on its own handler.
 */
public final class t implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public t(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressDialogHelper.show(fragment.getActivity(),
                "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
    }
}
