/*
 * Dialog listener whose positive click does nothing, for dialogs that need no follow-up action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogListener implements CommonDialog.DialogListener {

    @Override
    public void onPositiveClick() {
    }
}
