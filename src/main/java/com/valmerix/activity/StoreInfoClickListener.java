/*
 * Handles the okay button of the store intro sheet. It logs the tap and dismisses the sheet held
 * by HomeActivity.
 */
package com.valmerix.activity;

import android.view.View;

/** Closes the store intro sheet. */
public final class StoreInfoClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StoreInfoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("pt_tab_intro_popup_okay", null);
        // The null check lets the tap still log its event when no sheet is held.
        if (activity.feedbackSheet != null) {
            activity.feedbackSheet.dismiss();
        }
    }
}
