package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.util.CommonUtil;

/**
 * Click listener shared by several screens; kind selects the action on target (and extra). Kind 12
 * is the refer row of the learn-and-earn sheet (My Purchases): it shares the app and closes the
 * sheet (extra).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActivityClickListener(Object target, int kind) {
        this(kind, target, null);
    }

    public ActivityClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12: {
                Activity activity = (Activity) target;
                FirebaseAnalytics.getInstance(activity).logEvent("Popup_LearnEarn_share", null);
                CommonUtil.Companion.shareApp(activity);
                ((Dialog) extra).dismiss();
                return;
            }
            default:
        }
    }
}
