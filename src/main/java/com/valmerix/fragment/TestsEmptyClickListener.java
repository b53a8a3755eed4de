/*
 * Starts UnAttemptedTestActivity from the fragment it was built with whenever the attached view is
 * clicked, but only while that fragment still has an activity.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.UnAttemptedTestActivity;

/** "Attempt a test" in the empty attempted-tests view opens the unattempted tests. */
public final class TestsEmptyClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public TestsEmptyClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is null once the fragment is detached, and the Intent needs it as its
        // context, so a click at that point does nothing.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), UnAttemptedTestActivity.class));
        }
    }
}
