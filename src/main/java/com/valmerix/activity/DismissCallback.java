/*
 * Dialog callback whose dismiss handler does nothing, for dialogs that need no follow-up.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class DismissCallback implements CommonDialog.DialogCallback {

    @Override
    public final void onDismiss() {
    }
}
