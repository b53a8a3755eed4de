/*
 * Handles a tap on the half-screen banner itself. It hides the banner, marks it dismissed, clears
 * the static activePopup and opens payment with source half_screen_pop_banner.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** A tap on the half-screen banner hides it and opens the plans. */
public final class FullBannerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FullBannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
        activity.bottomAdDismissed = true;
        ((DrawerContentBinding) activity.binding2.titleView).fullBannerLayout.rlRoot.setVisibility(View.GONE);
        HomeActivity.activePopup = null;
        // Only this source tag and the logged event name differ from the banner button's listener.
        HomeActivity.openPayment(activity, "half_screen_pop_banner", activity.adText);
    }
}
