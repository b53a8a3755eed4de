/*
 * Counts down an offer once per second and writes the remaining time into the fragment's offer
 * timer text, reading the label from the payment data at every tick. When the count ends it tells
 * the fragment the offer has expired.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {
    public final SubscriptionPaymentData paymentData;
    public final PlansPurchaseFragment fragment;

    public OfferCountdownTimer(final SubscriptionPaymentData paymentData, final PlansPurchaseFragment fragment, final long millisInFuture) {
        // The 1000 ms interval gives one onTick call per second.
        super(millisInFuture, 1000L);
        this.paymentData = paymentData;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.onOfferExpired();
    }

    @Override
    public final void onTick(final long n) {
        // Unless the offer label is non-empty, the timer text stays a single space.
        String string = " ";
        if (!TextUtils.isEmpty(this.paymentData.getOfferLabel())) {
            // Hours are total hours, and minutes and seconds are the remainders: 3,725,000 ms
            // gives 01h 02m 05s. Hours are not capped at 24, so 30 hours shows as 30h.
            string = String.format(Locale.ENGLISH, this.paymentData.getOfferLabel() + " ending in %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(n), TimeUnit.MILLISECONDS.toMinutes(n) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(n)), TimeUnit.MILLISECONDS.toSeconds(n) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(n)));
        } else if (!TextUtils.isEmpty(this.paymentData.getOfferLabel())) {
            string = String.format(Locale.ENGLISH, "Offer ending in %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(n), TimeUnit.MILLISECONDS.toMinutes(n) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(n)), TimeUnit.MILLISECONDS.toSeconds(n) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(n)));
        }
        this.fragment.getBinding().tvOfferTimer.setText(string);
    }
}
