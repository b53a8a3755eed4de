/*
 * Handles the claim button of the special-offer sheet. It logs the tap, closes the sheet, frees
 * the shared popup slot, and opens payment tagged special_offer.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Claims the special offer: closes its sheet and opens the plans. */
public final class SpecialOfferClaimClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public SpecialOfferClaimClickListener(HomeActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_special_offer_click", null);
        // The sheet is dismissed and activePopup cleared before payment opens, so the offer does
        // not stay up behind the payment screen.
        dialog.dismiss();
        HomeActivity.activePopup = null;
        HomeActivity.openPayment(activity, "special_offer", activity.adText);
    }
}
