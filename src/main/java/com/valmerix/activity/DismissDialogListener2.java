/*
 * Dismisses the dialog the home activity holds in activeDialog; that field must be set before the
 * click arrives.
 */
package com.valmerix.activity;

import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final HomeActivity activity;

    public DismissDialogListener2(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.activeDialog.dismiss();
    }
}
