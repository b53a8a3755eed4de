package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

/** Last step of the enrolment progress texts: "Adding your Courses". */
public final class ClickTask implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public ClickTask(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressDialogHelper.show(fragment.getActivity(), "Adding your Courses");
    }
}
