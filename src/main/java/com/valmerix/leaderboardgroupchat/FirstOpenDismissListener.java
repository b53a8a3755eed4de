/*
 * A click handler that dismisses the Dialog it was built with; the clicked view itself plays no
 * part.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** Closes the leaderboard's first-open introduction. */
public final class FirstOpenDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public FirstOpenDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
