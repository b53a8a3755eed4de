/*
 * Keeps only the fragment, and on a tap dismisses whichever dialog its dialog field holds at that
 * moment.
 */
package com.valmerix.ui.fragments;

import android.view.View;

/**
 * "Cancel" in the unattempted-test prompt: closes the prompt.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final TestDiscussionFragment fragment;

    public CancelClickListener(TestDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
    }
}
