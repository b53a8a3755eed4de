/*
 * Handles a tap in the need-help dialog by logging a NeedHelp_Support event, dismissing the
 * activity's alert dialog when one exists, then opening the support sheet.
 */
package com.valmerix.activity;

import android.view.View;

/** Need-help dialog: closes it and opens the support sheet. */
public final class SupportClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SupportClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("NeedHelp_Support", null);
        // The dialog field may be null, in which case only the support sheet opens.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        HomeActivity.showSupportSheet(activity);
    }
}
