/*
 * Handles the FAQ action of the home screen's need-help dialog. It logs NeedHelp_FAQ, closes the
 * held dialog when there is one, and opens the FAQ address from string resources through
 * CommonUtil.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.StringRes;
import com.valmerix.util.CommonUtil;

public final class FaqClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FaqClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("NeedHelp_FAQ", null);
        // The need-help dialog is closed before the page opens.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        CommonUtil.Companion.openURL(activity, activity.getString(StringRes.faq_url));
    }
}
