/*
 * Handles the privacy-policy tap in HomeActivity's need-help dialog: logs an analytics event,
 * dismisses the dialog if one is set, then opens the privacy-policy URL from the app's string
 * resources.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.StringRes;
import com.valmerix.util.CommonUtil;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PrivacyPolicyClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The event is logged without parameters, so only its name is recorded.
        activity.firebaseAnalytics.logEvent("NeedHelp_PrivacyPolicy", null);
        // The need-help dialog is closed before the page opens.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        CommonUtil.Companion.openURL(activity, activity.getString(StringRes.privacy_policy_url));
    }
}
