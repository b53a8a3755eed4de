/*
 * Holds the host fragment and the test and course ids, so one tap can close the fragment's open
 * prompt and start that test.
 */
package com.valmerix.ui.fragments;

import android.view.View;

import com.valmerix.util.CourseNavigator;

/**
 * "Attempt" in the unattempted-test prompt: the prompt closes and the test opens.
 */
public final class AttemptTestClickListener implements View.OnClickListener {
    public final TestDiscussionFragment fragment;
    public final String testId;
    public final String courseId;

    public AttemptTestClickListener(TestDiscussionFragment fragment, String testId, String courseId) {
        this.fragment = fragment;
        this.testId = testId;
        this.courseId = courseId;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
        // requireActivity throws if the fragment has already left its activity when the tap
        // arrives.
        CourseNavigator.openTest(fragment.requireActivity(), testId, "", courseId);
    }
}
