package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed weak-topics request; the cached copy stays on screen. */
public final class WeakTopicErrorConsumer implements Consumer<Throwable> {
    public final AttemptedTestFragment fragment;

    public WeakTopicErrorConsumer(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.firebaseAnalytics.logEvent("Er_weakTopicTest", null);
    }
}
