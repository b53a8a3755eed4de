/*
 * Sends an international payment through PayPal. The tapped button is disabled, "PayPal" is stored
 * as the activity's option name and the tap is logged before payWithPayPal runs; no Razorpay type
 * number is involved.
 */
package com.valmerix.activity;

import android.view.View;

/** The international block's PayPal card: pays through PayPal in the chosen currency. */
public final class InternationalPaypalClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalPaypalClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        activity.paymentOptionName = "PayPal";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_paypal", null);
        PaymentOptionActivity.payWithPayPal(activity);
    }
}
