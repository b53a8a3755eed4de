/*
 * Handles key events on a course dialog. Releasing the back key logs an analytics event and
 * finishes the hosting activity, rather than leaving the dialog to handle back itself.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CourseDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CourseSubFragment fragment;

    public CourseDialogKeyListener(CourseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CourseSubFragment fragment = this.fragment;
        fragment.getClass();

        // Only the release of back is consumed. The press and every other key return false, so the
        // dialog handles them normally.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) return false;

        fragment.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close", null);
        fragment.requireActivity().finish();
        return true;
    }
}
