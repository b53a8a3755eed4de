/*
 * Handles the support sheet's FAQ option. It logs an analytics event, dismisses the sheet, then
 * opens the address stored in the faq_url string resource through CommonUtil.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.StringRes;
import com.valmerix.util.CommonUtil;

/** Opens the FAQ page from the support sheet and closes the sheet. */
public final class CheckFaqClickListener implements View.OnClickListener {
    /**
     * The activity supplies both the analytics instance and the context that resolves and opens
     * the link.
     */
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public CheckFaqClickListener(HomeActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Support_CheckFAQ_click", null);
        dialog.dismiss();
        CommonUtil.Companion.openURL(activity, activity.getString(StringRes.faq_url));
    }
}
