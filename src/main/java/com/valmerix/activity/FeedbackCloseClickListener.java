package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Click listener whose type selects the action on target; 2 closes the feedback thank-you sheet. */
public final class FeedbackCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FeedbackCloseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 2) {
            ((BottomSheetDialog) target).dismiss();
        }
    }
}
