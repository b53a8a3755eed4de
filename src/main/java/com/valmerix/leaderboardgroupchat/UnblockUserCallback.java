/*
 * Hands each successful unblock reply to the view model's unblockUserResult LiveData, where
 * UnblockObserver drops the user from the blocked list and then removes itself; a failure sets no
 * value here.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the reply to unblocking a user into viewModel.unblockUserResult. */
public final class UnblockUserCallback extends ResponseResolver<ApiResponse> {
    public final RemoveUserViewModel viewModel;

    public UnblockUserCallback(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_UnblockUser", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        viewModel.unblockUserResult.setValue(response);
    }
}
