package com.valmerix.activity;

import com.valmerix.util.PaymentUtil;
import com.valmerix.retrofit2.RestClient;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends a payment screen's purchase (its transaction, plan, coupon and gift details) to the server,
 * which records it; a purchase stays unpaid until the server confirms it, so the learner is told
 * that nothing was charged.
 */
public final class PaymentHandler {
    public final SubscriptionPaymentBaseClass paymentActivity;

    public PaymentHandler(SubscriptionPaymentBaseClass paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    public void submit(Map<String, String> params) {
        String txnId = params.get("txnid");
        RestClient.getApiService().updateBackendForPaymentDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> report(txnId), error -> report(txnId));
    }

    private void report(String txnId) {
        paymentActivity.hideLoader();
        PaymentUtil paymentUtil = new PaymentUtil(paymentActivity);
        paymentUtil.logPaymentEvent("Transaction Pending", txnId);
        paymentUtil.showPaymentStatus(PaymentUtil.NOT_COMPLETED, paymentActivity.paymentThrough);
    }
}
