package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.LearningStatsResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes the learner's totals for the level screen: the streak badge counts and the docs and tests
 * totals that its badges row passes on to BadgesActivity.
 */
public final class LearningStatsObserver implements Observer<LearningStatsResponse> {

    public final LevelActivity activity;

    public LearningStatsObserver(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LearningStatsResponse stats) {
        activity.badge3x = stats.getCount3x();
        activity.badge5x = stats.getCount5x();
        activity.badge7x = stats.getCount7x();
        // Empty or "0" totals leave the count at 0, as on the streak screen.
        if (!TextUtils.isEmpty(stats.getTotalDocs()) && !stats.getTotalDocs().equals("0")) {
            activity.totalDocs = Integer.parseInt(stats.getTotalDocs());
        }
        if (!TextUtils.isEmpty(stats.getTotalTests()) && !stats.getTotalTests().equals("0")) {
            activity.totalTests = Integer.parseInt(stats.getTotalTests());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
