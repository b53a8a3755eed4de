/*
 * Click handler for a card pay button on HomeActivity. It logs an event named after the gateway,
 * so gateway "x" logs card_pay_click_x, then passes "failure" to the activity's onPaymentFailed.
 */
package com.valmerix.activity;

import android.view.View;

public final class PayButtonClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String gateway;
    public final String startTime;
    public final String paymentId;

    public PayButtonClickListener(HomeActivity activity, String gateway, String startTime, String paymentId) {
        this.activity = activity;
        this.gateway = gateway;
        this.startTime = startTime;
        this.paymentId = paymentId;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("card_pay_click_" + gateway, null);
        // Payments never complete here: the attempt ends as a failure.
        activity.onPaymentFailed("failure");
    }
}
