/*
 * Logs an Er_atmptTest analytics event through the recommended-test fragment each time the stream
 * it is attached to reports an error. The error object itself is ignored.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final RecommendedTestFragment recommendedFragment;
    public ErrorLogConsumer(RecommendedTestFragment recommendedFragment) {
        this.recommendedFragment = recommendedFragment;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        recommendedFragment.analytics.logEvent("Er_atmptTest", null);
    }
}
