/*
 * A ResponseResolver for the Class_AddAsAdmin call. Success pushes the ApiResponse unchanged into
 * RemoveUserViewModel's makeAdminResult, leaving its observers to read the result.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the reply to making a member an admin into viewModel.makeAdminResult. */
public final class MakeAdminCallback extends ResponseResolver<ApiResponse> {
    public final RemoveUserViewModel viewModel;

    public MakeAdminCallback(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_AddAsAdmin", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        // setValue requires the main thread and delivers to active observers before returning.
        viewModel.makeAdminResult.setValue(response);
    }
}
