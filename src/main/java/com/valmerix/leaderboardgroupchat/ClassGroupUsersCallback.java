/*
 * A ResponseResolver for the Class_GroupUsers call. Its success hands the reply, unchecked and
 * possibly null, to the view model's classInfo LiveData for whoever observes it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassMembersResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the group's members and blocked users into viewModel.classInfo. */
public final class ClassGroupUsersCallback extends ResponseResolver<ClassMembersResponse> {
    public final RemoveUserViewModel viewModel;

    public ClassGroupUsersCallback(RemoveUserViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_GroupUsers", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassMembersResponse response) {
        // A LiveData setValue, so this must run on the main thread and reaches active observers
        // immediately.
        viewModel.classInfo.setValue(response);
    }
}
