package com.valmerix.fragment;

import com.google.gson.Gson;
import com.valmerix.datamodels.ActionGroup;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the weak topics and incorrect questions (api/getWeakTopic_Test): they are cached as JSON
 * under weak_topic_test_caching, the key the screens read on their next start, and bound while the
 * fragment is attached.
 */
public final class WeakTopicObserver implements Observer<ActionGroup> {
    public final AttemptedTestFragment fragment;

    public WeakTopicObserver(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ActionGroup actionGroup) {
        if (actionGroup == null) {
            return;
        }
        fragment.preferences.edit().putString("weak_topic_test_caching", new Gson().toJson(actionGroup)).apply();
        if (fragment.isAdded()) {
            fragment.bindWeakTopics(actionGroup);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
