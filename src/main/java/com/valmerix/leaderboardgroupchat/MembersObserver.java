package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.GroupMemberAdapter;
import com.valmerix.datamodels.ClassMembersResponse;

/**
 * Shows the group's members and blocked users on the settings screen once they arrive. A tap on a
 * member opens the member menu; the delete option shows only while one member is left.
 */
public final class MembersObserver implements Observer<ClassMembersResponse> {
    public final GroupDetailActivity activity;

    public MembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ClassMembersResponse response) {
        GroupDetailActivity activity = this.activity;
        activity.memberList = response;
        activity.contactsAdapter = new GroupMemberAdapter(activity, response.getMembers(), activity);
        activity.binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.rvContacts.setAdapter(activity.contactsAdapter);
        activity.registerForContextMenu(activity.binding.rvContacts);
        activity.binding.totalParticipants.setText(response.getMembers().size() + " Participants");
        activity.binding.deleteGroup.setVisibility(response.getMembers().size() == 1 ? View.VISIBLE : View.GONE);
        activity.setupMemberList(response.getBlockedUsers());
        activity.groupViewModel.classInfo.removeObserver(this);
    }
}
