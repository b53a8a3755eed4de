/*
 * Dismisses the home screen's half-screen banner without opening plans. It logs the close, sets
 * bottomAdDismissed, hides the banner root and clears the static activePopup. These are the banner
 * tap's steps without openPayment.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** Closes the half-screen banner and frees the popup slot. */
public final class FullBannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FullBannerCloseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_close", null);
        activity.bottomAdDismissed = true;
        ((DrawerContentBinding) activity.binding2.titleView).fullBannerLayout.rlRoot.setVisibility(View.GONE);
        HomeActivity.activePopup = null;
    }
}
