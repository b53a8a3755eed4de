package com.valmerix.util;

import android.app.Dialog;

/**
 * Work done a moment after a feedback step. Kind 0 closes the feedback dialog once its thank-you
 * message has been on screen.
 */
public class DelayedTask implements Runnable {

    private final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Dialog dialog = FeedbackUtil.dialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The screen that showed it is already gone.
                }
            }
        }
    }
}
