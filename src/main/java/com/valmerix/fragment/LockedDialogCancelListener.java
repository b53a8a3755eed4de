package com.valmerix.fragment;

import android.content.DialogInterface;

/** A cancelled locked-course dialog is dropped, so the next one is built fresh. */
public final class LockedDialogCancelListener implements DialogInterface.OnCancelListener {
    public final UnAttemptedTestFragment fragment;

    public LockedDialogCancelListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.lockedDialog = null;
    }
}
