package com.valmerix.activity;

import android.view.View;
import com.valmerix.util.CommonUtil;

/** Side menu's referral row: shares the app with the learner's invite. */
public final class ReferralInviteClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ReferralInviteClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("sb_Invite_Friends", null);
        CommonUtil.Companion.shareApp(activity);
    }
}
