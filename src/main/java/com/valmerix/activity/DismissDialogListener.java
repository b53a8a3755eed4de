/*
 * Dialog button handler that closes whichever dialog was clicked, for any button that fires it.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
