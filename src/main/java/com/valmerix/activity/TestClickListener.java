package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.BackendUpdateResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The payment screen's fallback when reporting the payment's details fails (kind 1): the report
 * (the details in bundle) ends without a reply instead of an error.
 */
public final class TestClickListener implements Function<Throwable, Observable<BackendUpdateResponse>> {
    public final Bundle bundle;
    public final int kind;

    public TestClickListener(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Observable<BackendUpdateResponse> apply(Throwable throwable) {
        return Observable.empty();
    }
}
