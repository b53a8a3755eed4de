/*
 * Dialog button handler that dismisses the editor activity's current alert dialog, or does nothing
 * if none is set; the button index is ignored.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;

    public DialogDismissListener(final EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final androidx.appcompat.app.AlertDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
