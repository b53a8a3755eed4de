/*
 * Handles a tap on a group member row: it stores the row's current position on the group detail
 * screen, then opens the activity's context menu on that row's view, so the menu can act on the
 * chosen member.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final GroupMemberAdapter adapter;
    public final GroupMemberAdapter.GroupMemberViewHolder holder;

    public ContextMenuClickListener(GroupMemberAdapter memberAdapter, GroupMemberAdapter.GroupMemberViewHolder groupMemberViewHolder) {
        this.adapter = memberAdapter;
        this.holder = groupMemberViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GroupMemberAdapter memberAdapter = adapter;
        // The position is read when the tap happens, not when the listener is built. If the holder
        // is not bound, RecyclerView returns NO_POSITION (-1), and that value is passed on
        // unchecked. The position is stored before the menu opens.
        int position = holder.getBindingAdapterPosition();
        ((GroupDetailActivity) memberAdapter.listener).setContactPosition(position);
        memberAdapter.activity.openContextMenu(holder.itemView);
    }
}
