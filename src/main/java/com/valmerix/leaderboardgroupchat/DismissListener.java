/*
 * A click handler that holds one Dialog and dismisses it on every click, whichever view was
 * clicked.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** Closes the group screen's message dialog. */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
