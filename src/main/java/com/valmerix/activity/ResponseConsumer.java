package com.valmerix.activity;

import android.view.View;

import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.CommonResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 1: a page of the learner's attempted tests for UnAttemptedTestFragment. Page 0 replaces the
 * list and later pages append to it; an empty first page shows the empty state.
 */
public final class ResponseConsumer implements Consumer<CommonResponse> {
    public final Object target;
    public final int kind;

    public ResponseConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(CommonResponse response) {
        UnAttemptedTestFragment fragment = (UnAttemptedTestFragment) target;
        if (response == null || !fragment.isAdded()) {
            return;
        }
        fragment.hasMorePages = response.hasMore();
        if (fragment.pageNumber == 0) {
            fragment.tests.clear();
        }
        fragment.tests.addAll(response.getTest());
        fragment.testAdapter.notifyDataSetChanged();
        fragment.showEmptyState(fragment.tests.isEmpty());
        fragment.binding.tvVIewMore.setVisibility(fragment.hasMorePages ? View.VISIBLE : View.GONE);
        fragment.updateHeaderVisibility();
    }
}
