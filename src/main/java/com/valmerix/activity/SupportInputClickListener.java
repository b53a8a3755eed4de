package com.valmerix.activity;

import android.view.View;

/** Keeps a tap on the support sheet's input from reaching the views behind it; the field takes focus itself. */
public final class SupportInputClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.requestFocus();
    }
}
