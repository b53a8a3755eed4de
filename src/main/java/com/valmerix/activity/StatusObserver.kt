/*
 * Subscribes to an ApiResponse stream and ignores it. Every callback, onError included, does
 * nothing, so both results and failures are dropped.
 */
package com.valmerix.activity

import com.valmerix.datamodels.ApiResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class StatusObserver : Observer<ApiResponse> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext (statusMessage: ApiResponse) { }
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {

    }
}
