package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

/** The placeholder's "try again": opens the screen that shows it afresh. */
public final class TryAgainClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        ((Activity) view.getContext()).recreate();
    }
}
