package com.valmerix.activity;

import android.os.Bundle;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

/** Paytm's answer to the payment screen's transaction: sent on to the server. */
public final class PaytmResultCallback implements PaytmPaymentTransactionCallback {
    public final PaytmPaymentObserver observer;

    public PaytmResultCallback(PaytmPaymentObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        PaymentOptionActivity.sendPaytmResponse(observer.activity, response);
    }
}
