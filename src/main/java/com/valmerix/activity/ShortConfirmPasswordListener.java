package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** OK of the change-password dialog about a confirmation under six characters: the learner corrects the field, nothing else happens. */
public final class ShortConfirmPasswordListener implements CommonDialog.DialogListener {

    @Override
    public void onPositiveClick() {
    }
}
