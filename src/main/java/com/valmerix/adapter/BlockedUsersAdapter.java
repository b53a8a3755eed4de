/*
 * Lists the blocked members of a class group by name. It reuses the group-member row layout with
 * the admin badge hidden. The caller sets context, users and listener directly, since there is no
 * constructor. A tap records the row's position on the screen and then opens that screen's context
 * menu on the row.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ClassMembersResponse;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

import java.util.ArrayList;

/**
 * The users blocked from a class group, shown to its admins. A tap on a row keeps its position on the
 * screen and opens the blocked-user menu.
 */
public final class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.BlockedViewHolder> {

    /** The screen whose context menu acts on the tapped blocked user. */
    public interface BlockedActionListener {
    }

    /**
     * The caller assigns these after construction. listener must be a GroupDetailActivity and
     * context an Activity, or the click casts throw.
     */
    public Context context;
    public ArrayList<ClassMembersResponse.ClassMember> users;
    public BlockedActionListener listener;

    @Override
    public int getItemCount() {
        // Before users is set, the list shows no rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public BlockedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_group_chat_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BlockedViewHolder holder, int position) {
        holder.tvUserName.setText(users.get(position).getName());
        // The shared member layout has an admin badge, which never applies to a blocked user.
        holder.itemView.findViewById(ViewIds.tvGroupAdmin).setVisibility(View.GONE);
        // The position is stored before the menu opens, so the menu's handler can know which user
        // it acts on. getBindingAdapterPosition reads the holder's current position at tap time.
        holder.itemView.setOnClickListener(v -> {
            ((GroupDetailActivity) listener).setBlockedPosition(holder.getBindingAdapterPosition());
            ((Activity) context).openContextMenu(holder.itemView);
        });
    }

    public static final class BlockedViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvUserName;

        public BlockedViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(ViewIds.tvUserName);
        }
    }
}
