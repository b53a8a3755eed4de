package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.FilterOption;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The tests the learner attempted, by which the ask screen's question list is filtered
 * ("getAttemptedTestFilters"): they become the filter options, and the first one's questions load.
 * With none, the filter row goes and the field to ask stays.
 */
public final class AttemptedTestFiltersObserver implements Observer<ArrayList<FilterOption>> {
    public final ForumActivity1 activity;

    public AttemptedTestFiltersObserver(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<FilterOption> options) {
        activity.filterOptions.clear();
        activity.filterLabels.clear();
        if (options != null) {
            activity.filterOptions.addAll(options);
        }
        for (FilterOption option : activity.filterOptions) {
            activity.filterLabels.add(option.getName());
        }
        activity.filterAdapter.notifyDataSetChanged();
        if (activity.filterOptions.isEmpty()) {
            CommonUtil.Companion.hideShimmer(activity.binding.shimmerLayout);
            activity.binding.llFilter.setVisibility(View.GONE);
            return;
        }
        activity.binding.llFilter.setVisibility(View.VISIBLE);
        activity.quizId = String.valueOf(activity.filterOptions.get(ForumActivity1.DEFAULT_FILTER).getId());
        activity.pageNumber = 0;
        activity.loadQuestions();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtil.Companion.hideShimmer(activity.binding.shimmerLayout);
        activity.binding.llFilter.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
