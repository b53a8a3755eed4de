/*
 * Binds each CategoryItem to an explore row showing its name and, when a URL is present, its
 * picture loaded through CommonUtil. A tap reports the row's current adapter position and the
 * tapped view to the listener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.CategoryItem;

import java.util.ArrayList;

/**
 * The explore list of categories or courses: each row shows its name and picture; a tap reports the
 * row to the listener.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
    public final Context context;
    /**
     * The wildcard lets the list hold any CategoryItem subtype, read-only.
     */
    public final ArrayList<? extends CategoryItem> items;
    public final ItemClickListener listener;

    public CategoryListAdapter(Context context, ArrayList<? extends CategoryItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_explore_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.nameView.setText(item.getCatName());
        // Rows with an empty or null URL skip the image load.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            CommonUtil.loadImage(context, holder.imageView, item.getImageUrl(), null, null, true);
        }
        // The position is read at tap time, so it follows moves. It is -1 if the row has been
        // removed. listener must not be null.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvCourseName);
            imageView = view.findViewById(R.id.ivCourseImage);
        }
    }
}
