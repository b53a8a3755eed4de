/*
 * Handles the need-help popup's schedule-call button: it logs an analytics event, dismisses the
 * home screen's alert dialog, then opens ScheduleCallBackActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class ScheduleCallClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ScheduleCallClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity activity2 = activity;
        activity2.firebaseAnalytics.logEvent("ScheduleCall_NeedHelp", null);
        // The alert dialog must already exist; if it is null, this call throws and the new screen
        // never opens.
        activity2.alertDialog.dismiss();
        activity2.startActivity(new Intent(activity2, ScheduleCallBackActivity.class));
    }
}
