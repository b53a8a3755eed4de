package com.valmerix.activity;

import android.view.View;

/**
 * Need-help dialog's "report a problem": closes it and opens the support sheet, whose text goes to
 * the server as feedback.
 */
public final class HelpReportClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HelpReportClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("NeedHelp_Report", null);
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        HomeActivity.showSupportSheet(activity);
    }
}
