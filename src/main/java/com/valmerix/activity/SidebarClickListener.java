/*
 * Handles the side menu's premium row. It records the source in categoryId, logs it, closes the
 * drawer held in binding2.messageView, and opens payment with the same sb_Premium tag.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/** Side menu's premium row: closes the drawer and opens the plans. */
public final class SidebarClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SidebarClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.categoryId = "sb_Premium";
        activity.firebaseAnalytics.logEvent("sb_Premium", null);
        ((DrawerLayout) activity.binding2.messageView).closeDrawers();
        HomeActivity.openPayment(activity, "sb_Premium", activity.adText);
    }
}
