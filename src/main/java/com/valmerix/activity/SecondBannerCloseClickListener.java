/*
 * Closes the second banner without buying. It logs the close and hides the banner's root view.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;

/** Closes the second banner and frees the popup slot. */
public final class SecondBannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SecondBannerCloseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_close", null);
        ((DrawerContentBinding) activity.binding2.titleView).secondBannerLayout.svRoot.setVisibility(View.GONE);
        // Cleared along with the hidden view, and unlike the other two banner listeners, no
        // payment screen opens here.
        HomeActivity.activePopup = null;
    }
}
