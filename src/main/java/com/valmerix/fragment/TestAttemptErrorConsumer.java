/*
 * RxJava error consumer for a test attempt in SearchContentFragment; it only logs the Er_atmptTest
 * analytics event with no parameters and does not inspect or rethrow the throwable.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class TestAttemptErrorConsumer implements Consumer<Throwable> {
    public final SearchContentFragment fragment;

    public TestAttemptErrorConsumer(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Throwable th) throws Throwable {
        this.fragment.analytics.logEvent("Er_atmptTest", null);
    }
}
