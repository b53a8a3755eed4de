package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** The class could not be opened (status 400): closing the error dialog also leaves the class screen. */
public final class JoinCancelListener implements View.OnClickListener {
    public final LeaderBoardGroupActivity activity;
    public final Dialog dialog;

    public JoinCancelListener(LeaderBoardGroupActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
