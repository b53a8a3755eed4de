package com.valmerix.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** Reply to a mark-for-review toggle: the page already shows the new state, so only a failure is told. */
public final class MarkForReviewCallback extends ResponseResolver<ApiResponse> {
    public final Activity activity;

    public MarkForReviewCallback(Activity activity, String apiName, String params) {
        super(activity, apiName, params);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
    }

    @Override
    public void onError(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
