/*
 * A ResponseResolver for the Class_LeaveGroup call. Success writes the ApiResponse as received
 * into RemoveUserViewModel's leaveGroupStatus, and observers interpret it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the reply to leaving the group into viewModel.leaveGroupStatus. */
public final class LeaveGroupCallback extends ResponseResolver<ApiResponse> {
    public final RemoveUserViewModel viewModel;

    public LeaveGroupCallback(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_LeaveGroup", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        // A LiveData setValue, so this runs on the main thread and notifies active observers at
        // once.
        viewModel.leaveGroupStatus.setValue(response);
    }
}
