package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

/**
 * Clears the admin tag of the member at the menu's position once the server has dismissed them as an
 * admin; status 400 shows the server's message instead.
 */
public final class RemoveAdminObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;

    public RemoveAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            MakeAdminObserver.setAdmin(activity, false);
        }
        activity.groupViewModel.removeUserStatus.removeObserver(this);
    }
}
