package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** Closes the rename dialog without renaming the group. */
public final class FinishActivityListener implements View.OnClickListener {
    public final Dialog dialog;

    public FinishActivityListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
