/*
 * Handles the second half-screen banner's button. It logs the tap, hides the banner's root view
 * inside the drawer binding, clears HomeActivity's shared popup slot, and opens payment under its
 * own source tag.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** The second banner's button: hides it and opens the plans. */
public final class SecondBannerActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SecondBannerActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_btn_click", null);
        ((DrawerContentBinding) activity.binding2.titleView).secondBannerLayout.svRoot.setVisibility(View.GONE);
        // Cleared together with hiding the view, so activePopup no longer points at a banner that
        // is gone.
        HomeActivity.activePopup = null;
        HomeActivity.openPayment(activity, "half_screen_pop_banner2_btn", activity.adText);
    }
}
