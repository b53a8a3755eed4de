/*
 * Starts a Razorpay card payment from the international block. The tapped button is disabled, the
 * activity's paymentOptionName becomes the card label, the tap is logged, and payWithRazorPay runs
 * with type 0.
 */
package com.valmerix.activity;

import android.view.View;

/** The international block's card option: a Razorpay card payment (type 0). */
public final class InternationalCardClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalCardClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        activity.paymentOptionName = "Debit/Credit Card";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_card", null);
        PaymentOptionActivity.payWithRazorPay(activity, 0);
    }
}
