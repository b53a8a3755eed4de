/*
 * Handles a tap on the second banner's body. It takes the same steps as the banner's button
 * listener, but reports them under a different analytics event and payment source tag, so a banner
 * tap is recorded apart from a button tap.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** A tap on the second banner hides it and opens the plans. */
public final class SecondBannerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SecondBannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
        ((DrawerContentBinding) activity.binding2.titleView).secondBannerLayout.svRoot.setVisibility(View.GONE);
        HomeActivity.activePopup = null;
        HomeActivity.openPayment(activity, "half_screen_pop_banner2", activity.adText);
    }
}
