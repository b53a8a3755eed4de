/*
 * Receives the Paytm transaction-init reply and hands it to the payment SDK from the payment
 * options screen. onNext stores the reply's order id as the activity's txnId, closes the progress
 * dialog, and passes the order id, mid, transaction token, amount and callback URL to b. That
 * object and a PaytmResultCallback wrapping this observer go to m, whose c is then called with the
 * activity. If that start-up throws, the failure is reported to analytics only.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaytmInitResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaytmPaymentObserver implements Observer {

    public final PaymentOptionActivity activity;

    public PaytmPaymentObserver(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        PaytmInitResponse response = (PaytmInitResponse) o;
        PaymentOptionActivity paymentActivity = activity;
        // txnId is set before the SDK runs, so later result handling can read the same order id.
        paymentActivity.txnId = response.getOrderId();
        ProgressDialogHelper.dismiss();
        com.google.gson.internal.b paytmOrder = new com.google.gson.internal.b(response.getOrderId(), response.getMid(), response.PaytmResponse.body.getTxnToken(), response.getAmount(), response.getCallbackUrl());
        try {
            final com.paytm.pgsdk.m paytmService = new com.paytm.pgsdk.m(paytmOrder, new PaytmResultCallback(this));
            paytmService.c_3 = true;
            paytmService.c(paymentActivity);
        } catch (Exception e) {
            // A failure logs "paymentfail_ptm" with the exception message as "err", then an event
            // whose name carries the user id, such as "paymentfail_ptm42".
            Bundle bundle = new Bundle();
            bundle.putString("err", e.getMessage());
            paymentActivity.firebaseAnalytics.logEvent("paymentfail_ptm", bundle);
            paymentActivity.firebaseAnalytics.logEvent("paymentfail_ptm" + paymentActivity.userData.getUserId(), null);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
