/*
 * Opens the payment screen for the current course when the floating ad on the course screen is
 * tapped and the device is online. Before opening, it records the purchase source and logs the
 * click.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class CourseAdClickListener implements View.OnClickListener {
    public final CourseSubFragment courseFragment;
    public CourseAdClickListener(CourseSubFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onClick(View view) {

        CourseSubFragment fragment = this.courseFragment;
        if (CommonUtil.Companion.isNetworkAvailable(fragment.requireActivity())) {
            CommonUtil.Companion.trackPurchaseSource(fragment.requireActivity(), "Course Bottom Floating Ad");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", fragment.courseId);
            bundle.putString("source", "Course Ad");
            bundle.putString("ad_text", "Learnora Infinity");
            // The id extra carries a cid= prefix, so course 17 is sent as cid=17.
            bundle.putString("id", "cid=" + fragment.courseId);
            bundle.putString("catId", fragment.catId);
            bundle.putInt("bundleId", fragment.bundleId);
            bundle.putBoolean("isInfinity",fragment.isInfinity);
            fragment.openPaymentScreen(bundle);
            fragment.analytics.logEvent("CourseScr_bottom_floating_act_ad_click", null);
            // Returning here keeps the call below from running after the payment screen has been
            // opened.
            return;
        }
        // This is reached only when the network check fails.
        androidx.compose.animation.core.c.L(fragment.requireActivity());
    }
}
