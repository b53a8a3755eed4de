/*
 * Handles OK on the partner tab's intro dialog in HomeActivity: logs an analytics event, then
 * dismisses the activity's current alertDialog if one is showing.
 */
package com.valmerix.activity;

import android.view.View;

/** Closes the partner tab's intro dialog. */
public final class PartnerDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PartnerDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("pt_tab_intro_popup_okay", null);
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
    }
}
