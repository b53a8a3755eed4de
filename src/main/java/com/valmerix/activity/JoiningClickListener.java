package com.valmerix.activity;

import android.view.View;

/** The joining-bonus text of the level screen: explains how levels and bonuses are earned. */
public final class JoiningClickListener implements View.OnClickListener {

    public final LevelActivity activity;

    public JoiningClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHowToDialog();
    }
}
