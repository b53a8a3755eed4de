package com.valmerix.adapter;

import android.view.View;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

/**
 * Opens the member context menu for the tapped row.
 */
public final class ContextMenuClickListener implements View.OnClickListener {
    public final MemberAdapter adapter;
    public final MemberAdapter.GroupMemberViewHolder holder;

    public ContextMenuClickListener(MemberAdapter memberAdapter, MemberAdapter.GroupMemberViewHolder groupMemberViewHolder) {
        this.adapter = memberAdapter;
        this.holder = groupMemberViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MemberAdapter memberAdapter = adapter;
        int position = holder.g();
        ((GroupDetailActivity) memberAdapter.listener).contactPosition = position;
        memberAdapter.activity.openContextMenu(holder.a_4);
    }
}
