package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed attempted-tests request (kind 0); the stream then goes on with its fallback. */
public final class AttemptedTestsErrorHandler implements Consumer<Throwable> {
    public final UnAttemptedTestFragment fragment;
    public final int kind;

    public AttemptedTestsErrorHandler(UnAttemptedTestFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.analytics.logEvent("Er_atmptTest", null);
    }
}
