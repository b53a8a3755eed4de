/*
 * Handles the server's reply after a subscription payment completes. A null reply is ignored and
 * any non-200 status only hides the loader. Status 200 hides the loader, records the purchase with
 * both loggers, reports payment success and calls onPurchaseComplete.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.datamodels.PurchaseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.math.BigDecimal;
import java.util.Currency;

public final class SubscriptionPurchaseResolver extends ResponseResolver<PurchaseResponse> {

    public final SubscriptionPaymentBaseClass subscriptionActivity;

    public SubscriptionPurchaseResolver(SubscriptionPaymentBaseClass subscriptionActivity, Activity activity, boolean flag, String s) {
        super(activity, flag, true, "Subscription_RazorPay_Complete", s);
        this.subscriptionActivity = subscriptionActivity;
    }

    @Override
    public void failure(APIError apiError) {
        apiError.toString();
    }

    @Override
    public void success(PurchaseResponse response) {
        if (response == null) return;
        Intent intent = new Intent();
        SubscriptionPaymentBaseClass subActivity = subscriptionActivity;
        intent.putExtra("txnId", subActivity.txnId);
        if (response.getStatus() == 200) {
            subActivity.hideLoader();
            // The currency code is upper-cased before lookup, so "inr" becomes "INR"; a code
            // Currency does not know throws IllegalArgumentException.
            subActivity.appEventsLogger.logPurchase(BigDecimal.valueOf(subActivity.selectedPlan.price), Currency.getInstance(subActivity.currency.toUpperCase()), subActivity.purchaseParams);
            subActivity.firebaseAnalytics.logEvent("purchase", subActivity.purchaseBundle);
            // From API 30 up, onPaymentSuccess runs at once; older versions instead post a
            // runnable built from this resolver to run after 3000 ms.
            if (Build.VERSION.SDK_INT >= 30) {
                subActivity.onPaymentSuccess(subActivity.txnId, String.valueOf(subActivity.selectedPlan.price), false);
            } else {
                new Handler().postDelayed(new androidx.compose.ui.viewinterop.a(this, 2), 3000L);
            }
            // onPurchaseComplete runs right away on every version, so on older ones it runs before
            // the delayed runnable.
            subActivity.onPurchaseComplete();
        } else {
            subActivity.hideLoader();
        }
    }
}
