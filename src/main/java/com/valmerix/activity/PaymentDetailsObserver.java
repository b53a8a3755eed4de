/*
 * Observer that only logs the backend's reply to a payment-details report. Each line is tagged
 * with the "txnId" string from the bundle it was built with: a reply goes to the debug log, an
 * error to the error log, and nothing else happens.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Logs the backend's reply to the payment's details (the transaction in bundle). */
public final class PaymentDetailsObserver implements Observer<Object> {
    public final Bundle bundle;

    public PaymentDetailsObserver(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Log.d("updateBackend", bundle.getString("txnId") + " " + response);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("updateBackend", bundle.getString("txnId") + " " + e);
    }

    @Override
    public void onComplete() {
    }
}
