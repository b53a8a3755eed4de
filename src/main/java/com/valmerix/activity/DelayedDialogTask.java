package com.valmerix.activity;

import android.app.Dialog;

/** Closes the thank-you dialog when its delay runs out, unless it is already gone. */
public final class DelayedDialogTask implements Runnable {
    public final Dialog dialog;

    public DelayedDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
