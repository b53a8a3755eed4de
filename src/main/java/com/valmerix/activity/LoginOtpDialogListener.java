package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** OK of the error dialog of the mobile-number screen: the learner corrects the number, nothing else happens. */
public final class LoginOtpDialogListener implements CommonDialog.PopupListener {

    @Override
    public void onPopupClick(boolean clicked) {
    }
}
