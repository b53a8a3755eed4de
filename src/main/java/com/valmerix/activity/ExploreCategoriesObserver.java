/*
 * Fills SearchActivity's explore list from an RxJava stream. Each emitted list replaces
 * exploreCourseItems, and the explore adapter is refreshed if it exists. Subscription, error and
 * completion are ignored, so a failed load leaves the earlier list as it was.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ExploreCourseItem;
import com.valmerix.retrofit2.CommonParams;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fills the search screen's explore list with the categories the server suggests.
 */
public final class ExploreCategoriesObserver implements Observer<ArrayList<ExploreCourseItem>> {
    public final SearchActivity activity;
    public final CommonParams params;

    public ExploreCategoriesObserver(SearchActivity activity, CommonParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<ExploreCourseItem> items) {
        // Clearing first makes each emission replace the list rather than add to it. An empty
        // emission leaves the list empty.
        activity.exploreCourseItems.clear();
        activity.exploreCourseItems.addAll(items);
        if (activity.exploreAdapter != null) activity.exploreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
