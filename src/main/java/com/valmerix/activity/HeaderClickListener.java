package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.AppDialogs;
import com.valmerix.util.ReferralShareUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Click listener whose type selects the action on target; 12 shares the invite code on WhatsApp from the Learn & Earn sheet. */
public final class HeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public HeaderClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 12) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppDialogs.appContext);
            analytics.logEvent("Share_popup1_whatsapp", null);
            ((BottomSheetDialog) target).dismiss();
            ReferralShareUtil.shareReferral(0, AppDialogs.appContext, analytics, "");
        }
    }
}
