package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.ApiResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 1: the server's answer whether the learner may create tests of their own
 * (api/showDynamicTest) shows or hides RecommendedTestFragment's "create your own test" card.
 */
public final class FragmentResultConsumer implements Consumer<ApiResponse> {
    public final RecommendedTestFragment fragment;
    public final int kind;

    public FragmentResultConsumer(RecommendedTestFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(ApiResponse response) {
        if (response == null || !fragment.isAdded()) {
            return;
        }
        fragment.binding.dynamicTestOthersCard.setVisibility(response.isSuccess() ? View.VISIBLE : View.GONE);
    }
}
