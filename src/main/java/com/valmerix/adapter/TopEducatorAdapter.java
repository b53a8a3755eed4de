/*
 * Shows educator cards in a RecyclerView, each with a name, a description and a profile image
 * loaded through CommonUtil. Row views are checked for presence when a row is created. The click
 * listener for each row is built there once, with this adapter and the holder, and is not set
 * again in onBindViewHolder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.EducatorClickListener;
import com.valmerix.databinding.ReminderConfirmationBinding;
import com.valmerix.datamodels.Educator;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class TopEducatorAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Educator> educators;
    /**
     * Taken once from the list in the constructor, and 0 for a null list. It does not follow later
     * changes to educators.
     */
    public int count;

    @Override
    public int getItemCount() {
        return this.count;
    }

    public TopEducatorAdapter(FragmentActivity context, ArrayList<Educator> items) {
        this.context =  context;
        this.educators = items;
        int i = items == null ? 0 : items.size();
        count = i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EducatorViewHolder holder = (EducatorViewHolder)viewHolder;

        Educator educator = educators.get(position);

        ((TextView) holder.binding.tertiaryView).setText(educator.getName());
        ((TextView) holder.binding.quaternaryView).setText(educator.getDescription());

        // Name and description are set before this check, so a finishing or destroyed activity
        // still gets the text but skips the image load. A context that is not an Activity never
        // loads an image.
        if(context!=null && context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            CommonUtil.Companion.loadProfileImage(this.context,
                    (RoundedImageView) holder.binding.content, educator.getImageUrl(), educator.getImageUrl(), "c",true);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(LayoutIds.item_view_top_educator, viewGroup, false);
        // i holds the id being looked up, so the exception after the nested checks names the first
        // missing view.
        int i = ViewIds.ivUserImage;
        RoundedImageView ivUserImage = (RoundedImageView) androidx.cardview.widget.a.l(i, itemView);
        if (ivUserImage != null) {
            i = ViewIds.tvExp;
            TextView tvExp = (TextView) androidx.cardview.widget.a.l(i, itemView);
            if (tvExp != null) {
                i = ViewIds.tvName;
                TextView tvName = (TextView) androidx.cardview.widget.a.l(i, itemView);
                if (tvName != null) {
                    i = ViewIds.tvSubject;
                    // tvSubject is only checked for presence and is not stored in the binding.
                    if ((TextView) androidx.cardview.widget.a.l(i, itemView) != null) {
                        LinearLayout layout = (LinearLayout) itemView;
                        ReminderConfirmationBinding binding = new ReminderConfirmationBinding(layout, ivUserImage, tvExp, tvName, 4);
                        EducatorViewHolder mainViewHolder = new EducatorViewHolder(binding);
                        // The listener is set once per created holder, and recycled holders keep
                        // it.
                        layout.setOnClickListener(new EducatorClickListener(7, this, mainViewHolder));
                        return mainViewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    public static final class EducatorViewHolder extends RecyclerView.ViewHolder {
        public final ReminderConfirmationBinding binding;

        public EducatorViewHolder(ReminderConfirmationBinding viewHolder) {
            // The binding's root group becomes the item view that RecyclerView lays out.
            super((LinearLayout) viewHolder.rootGroup);
            this.binding = viewHolder;
        }
    }
}
