package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** OK of the change-password dialog about an empty new password: the learner corrects the field, nothing else happens. */
public final class EmptyNewPasswordListener implements CommonDialog.DialogListener {

    @Override
    public void onPositiveClick() {
    }
}
