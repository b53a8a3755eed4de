/*
 * Fills rows inflated from item_group_chat_contact_list with each ClassMember's name and shows the
 * admin tag only for admins. Every bind gives the row a new ContextMenuClickListener built with
 * this adapter and that row's holder. The activity, member list and callback are public final
 * fields, readable by any code holding the adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ClassMembersResponse;

import java.util.ArrayList;

/**
 * The members of a class group on its settings screen: each name, with the admin tag for admins. A tap
 * on a row opens the screen's member menu for that row.
 */
public final class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder> {

    /** The screen whose context menu acts on the tapped member. */
    public interface GroupMemberCallback {
    }

    public final Activity activity;
    public final ArrayList<ClassMembersResponse.ClassMember> users;
    public final GroupMemberCallback listener;

    public GroupMemberAdapter(Activity activity, ArrayList<ClassMembersResponse.ClassMember> users, GroupMemberCallback listener) {
        this.activity = activity;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null member list gives zero rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupMemberViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_group_chat_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        ClassMembersResponse.ClassMember member = users.get(position);
        holder.tvUserName.setText(member.getName());
        // Visibility is set both ways on every bind because rows are recycled: a row reused for a
        // non-admin must hide a tag shown for an earlier admin.
        holder.tvGroupAdmin.setVisibility(member.isAdmin() ? View.VISIBLE : View.GONE);
        // The listener receives the holder rather than a fixed index, and a fresh one replaces the
        // previous listener on each bind.
        holder.itemView.setOnClickListener(new ContextMenuClickListener(this, holder));
    }

    public static final class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvUserName;
        public final TextView tvGroupAdmin;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder. If the layout lacked either id,
            // findViewById would return null and binding would fail.
            tvUserName = itemView.findViewById(ViewIds.tvUserName);
            tvGroupAdmin = itemView.findViewById(ViewIds.tvGroupAdmin);
        }
    }
}
