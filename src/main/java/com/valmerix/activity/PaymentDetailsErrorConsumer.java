package com.valmerix.activity;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed report of the payment's details to the backend (api/updateBackendForPaymentDetails). */
public final class PaymentDetailsErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.e("updateBackend", "" + throwable);
    }
}
