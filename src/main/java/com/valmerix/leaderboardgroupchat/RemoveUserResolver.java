/*
 * Passes each successful reply of the remove, block or dismiss request to the view model, where
 * observers such as RemoveAdminObserver react and then remove themselves; the Class_RemoveUser tag
 * and the params go to the base ResponseResolver.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the reply to removing, blocking or dismissing a member into viewModel.removeUserStatus. */
public final class RemoveUserResolver extends ResponseResolver<ApiResponse> {
    public final RemoveUserViewModel viewModel;

    public RemoveUserResolver(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_RemoveUser", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        // Only success sets a value here; a failed request leaves removeUserStatus unchanged.
        viewModel.removeUserStatus.setValue(response);
    }
}
