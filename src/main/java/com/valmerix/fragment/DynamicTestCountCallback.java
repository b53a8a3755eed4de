package com.valmerix.fragment;

import android.content.Context;

import com.valmerix.constant.AppConstants;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * How many custom tests the learner has taken ("getUserDynamicTestCount"); kept for the dynamic
 * test dialog, which is shown once the count is in.
 */
public final class DynamicTestCountCallback extends ResponseResolver<Integer> {
    public final TestFragment fragment;

    public DynamicTestCountCallback(TestFragment fragment, Context context, String params) {
        super(context, "getUserDynamicTestCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(Integer count) {
        if (count != null) {
            AppConstants.dynamicTestCount = count;
        }
        if (fragment.isAdded()) {
            fragment.showDynamicDialog();
        }
    }
}
