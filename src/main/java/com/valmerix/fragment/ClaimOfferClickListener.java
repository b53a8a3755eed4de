/*
 * Opens the payment screen from the store's claim-offer button and logs a click event. It passes
 * the saved category, with the course and bundle IDs set to zero.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class ClaimOfferClickListener implements View.OnClickListener {
    public final PartnerFragment storeFragment;
    public ClaimOfferClickListener(PartnerFragment storeFragment) {
        this.storeFragment = storeFragment;
    }

    @Override
    public void onClick(View view) {
        PartnerFragment fragment = this.storeFragment;
            // Nothing happens until the fragment's analytics is set, so the screen opens only when
            // the click can also be logged.
            if (fragment.analytics != null) {
                Bundle bundle = new Bundle();
                // If the category prefs are missing, both values fall back to the string 0.
                bundle.putString("catId", fragment.prefs.getString("catId", "0"));
                bundle.putString("catName", fragment.prefs.getString("catName", "0"));
                bundle.putInt("bundleId", 0);
                bundle.putString("courseId", "0");
                Intent intent = new Intent(fragment.hostContext, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                fragment.hostContext.startActivity(intent);
                fragment.analytics.logEvent("Store_ftr_watermark_claimOffer", null);
            }
    }
}
