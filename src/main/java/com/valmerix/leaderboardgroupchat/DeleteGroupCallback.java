/*
 * A ResponseResolver for the Class_DeleteGroup call. Success passes the ApiResponse straight to
 * RemoveUserViewModel's deleteStatus, and its observers decide what the reply means.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the reply to deleting the group into viewModel.deleteStatus. */
public final class DeleteGroupCallback extends ResponseResolver<ApiResponse> {
    public final RemoveUserViewModel viewModel;

    public DeleteGroupCallback(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_DeleteGroup", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        // Set on the main thread via setValue; active observers are notified before this returns.
        viewModel.deleteStatus.setValue(response);
    }
}
