package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** OK of the change-password dialog about a confirmation that differs from the new password: the learner corrects the field, nothing else happens. */
public final class PasswordMismatchListener implements CommonDialog.DialogListener {

    @Override
    public void onPositiveClick() {
    }
}
