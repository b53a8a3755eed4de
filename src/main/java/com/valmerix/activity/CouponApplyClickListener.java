package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.databinding.LearnMoreBinding;

/** Applies the unlocked coupon from its sheet. */
public final class CouponApplyClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LearnMoreBinding binding;
    public final BottomSheetDialog dialog;

    public CouponApplyClickListener(HomeActivity activity, LearnMoreBinding binding, BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_click", null);
        dialog.dismiss();
        HomeActivity.activePopup = null;
        // The code shown on the sheet (COUPON_DATA, or SAVE200) is the one applied.
        String code = activity.prefs.getString("COUPON_DATA", "");
        activity.applyCouponCode(code.isEmpty() ? "SAVE200" : code, true);
    }
}
