/*
 * Dismisses the bottom sheet dialog it was built with when clicked, and does nothing else, so
 * nothing on the sheet is saved.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReminderQuitClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public ReminderQuitClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
