package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

/**
 * Takes the unblocked user off the blocked list once the server has unblocked them, and hides the
 * blocked section when it is empty; status 400 shows the server's message instead.
 */
public final class UnblockObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;

    public UnblockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            int position = activity.getBlockedPosition();
            activity.memberList.getBlockedUsers().remove(position);
            if (activity.getBlockedAdapter() != null) {
                activity.getBlockedAdapter().notifyItemRemoved(position);
            }
            if (activity.memberList.getBlockedUsers().isEmpty()) {
                activity.binding.llBlocked.setVisibility(View.GONE);
            }
        }
        activity.groupViewModel.unblockUserResult.removeObserver(this);
    }
}
