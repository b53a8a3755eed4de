package com.valmerix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.UserEnrolledData;

import java.util.List;

/**
 * The buy-together bundle cards of the purchases and partner screens: each card shows its
 * category's name on the colour set on the item; a tap reports the card's category. The purchases
 * screen's "My Exam" list shows the learner's exams (UserEnrolledData) the same way. Only the first
 * visibleCount cards show until the screen's "view all" raises it.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    public final Context context;
    public final List<?> items;
    public final CategoryItemClickListener listener;
    public int visibleCount;

    public CouponAdapter(Context context, List<?> items, CategoryItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.visibleCount = items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bundle_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemView.setBackground(holder.defaultBackground);
        if (items.get(position) instanceof UserEnrolledData) {
            // An exam of the purchases screen's "My Exam" list: its title; a tap reports its category.
            final UserEnrolledData exam = (UserEnrolledData) items.get(position);
            holder.nameView.setText(exam.getTitle());
            holder.itemView.setOnClickListener(v -> listener.onCategoryClick(holder.getAdapterPosition(), exam.getCatId(), exam.getTitle()));
            return;
        }
        final BundleItem item = (BundleItem) items.get(position);
        holder.nameView.setText(item.getCatName());
        if (item.getColor() != null) {
            holder.itemView.setBackgroundResource(item.getColor());
        }
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(holder.getAdapterPosition(), item.getCatId(), item.getCatName()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : Math.min(visibleCount, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        private final Drawable defaultBackground;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvBundleName);
            defaultBackground = view.getBackground();
        }
    }
}
