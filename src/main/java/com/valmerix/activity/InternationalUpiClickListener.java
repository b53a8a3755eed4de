/*
 * Starts a Razorpay UPI payment from the international block. As with the other options, it
 * disables the button, stores the option name "UPI" and logs the tap before calling
 * payWithRazorPay with type 2.
 */
package com.valmerix.activity;

import android.view.View;

/** The international block's UPI option: a Razorpay UPI-id payment (type 2). */
public final class InternationalUpiClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalUpiClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        activity.paymentOptionName = "UPI";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_upi", null);
        PaymentOptionActivity.payWithRazorPay(activity, 2);
    }
}
