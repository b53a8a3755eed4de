/*
 * Dismisses the given dialog on any click. kind is stored, but onClick never reads it.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/** A dialog's close icon: closes the dialog. */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
