/*
 * Handles the button on the home screen's half-screen banner. It logs the click, marks the banner
 * dismissed, hides its root and clears HomeActivity's static activePopup. It then opens the
 * payment screen with source half_screen_pop_banner_btn and the activity's adText.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** The half-screen banner's button: hides the banner and opens the plans. */
public final class FullBannerActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FullBannerActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_btn_click", null);
        activity.bottomAdDismissed = true;
        ((DrawerContentBinding) activity.binding2.titleView).fullBannerLayout.rlRoot.setVisibility(View.GONE);
        // activePopup is static, so clearing it affects every HomeActivity instance, not just this
        // one.
        HomeActivity.activePopup = null;
        HomeActivity.openPayment(activity, "half_screen_pop_banner_btn", activity.adText);
    }
}
