/*
 * Callback for the feedback request; both overrides are empty, so neither success nor error
 * changes anything in this class. The constructor hands its three arguments to the base class.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class FeedbackResolver extends ResponseResolver<com.valmerix.datamodels.ApiResponse> {
    public FeedbackResolver(final Activity activity, final String s, final String s2) {
        super(activity, s, s2);
    }

    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final com.valmerix.datamodels.ApiResponse apiResponse) {
    }
}
