/*
 * Starts a Razorpay net-banking payment from the international block. It follows the same steps as
 * the card option: disable the tapped button, store "NetBanking" as the option name, log the tap,
 * then call payWithRazorPay with type 1.
 */
package com.valmerix.activity;

import android.view.View;

/** The international block's net-banking option: a Razorpay net-banking payment (type 1). */
public final class InternationalNetBankingClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalNetBankingClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        activity.paymentOptionName = "NetBanking";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_netbanking", null);
        PaymentOptionActivity.payWithRazorPay(activity, 1);
    }
}
