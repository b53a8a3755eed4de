/*
 * Dismisses the single Dialog given at construction each time the clicked view fires, and does
 * nothing else.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** Closes the invite screen's error dialog. */
public final class ErrorDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ErrorDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
