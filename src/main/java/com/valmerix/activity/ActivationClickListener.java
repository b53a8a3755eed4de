package com.valmerix.activity;

import android.view.View;

import com.valmerix.leaderboardgroupchat.InviteLinkActivity;

/**
 * A click handler chosen by actionId. Action 11 is the invite screen's back button, which leaves the
 * screen as the back key does.
 */
public final class ActivationClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public ActivationClickListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        if (actionId == 11) {
            ((InviteLinkActivity) target).onBackPressed();
        }
    }
}
