/*
 * A ResponseResolver for the Class_InvitationLink call. It sends each successful reply unchanged,
 * including null, into GroupInfoViewModel's groupInfo for its observers.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.GroupMembers;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the group's invite link reply into viewModel.groupInfo. */
public final class InviteLinkCallback extends ResponseResolver<GroupMembers> {
    public final GroupInfoViewModel viewModel;

    public InviteLinkCallback(GroupInfoViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_InvitationLink", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(GroupMembers response) {
        // setValue must be called on the main thread and reaches active observers immediately.
        viewModel.groupInfo.setValue(response);
    }
}
