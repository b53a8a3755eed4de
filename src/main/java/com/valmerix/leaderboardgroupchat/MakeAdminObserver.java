package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ClassMembersResponse;

/**
 * Marks the member at the menu's position as an admin once the server has made them one; status 400
 * shows the server's message instead.
 */
public final class MakeAdminObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;

    public MakeAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            setAdmin(activity, true);
        }
        activity.groupViewModel.makeAdminResult.removeObserver(this);
    }

    /** Replaces the member at contactPosition with one whose admin flag is isAdmin. */
    static void setAdmin(GroupDetailActivity activity, boolean isAdmin) {
        int position = activity.getContactPosition();
        ClassMembersResponse.ClassMember old = activity.memberList.getMembers().get(position);
        activity.memberList.getMembers().set(position,
                new ClassMembersResponse.ClassMember(old.getUserId(), old.getName(), old.getImage(), isAdmin));
        activity.contactsAdapter.notifyItemChanged(position);
    }
}
