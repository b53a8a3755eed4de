/*
 * Binds search-result courses into rows built from the shared search-result layout.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its title, subtitle and image views
 * once. onBindViewHolder then fills them from the course at that position and sets a click
 * listener. The adapter keeps the caller's list by reference, so the caller must notify it after
 * changing that list. A tapped row reports its current adapter position to the ItemClickCallback,
 * not the position it had when it was bound.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The courses found by a search, each with its title, author and picture; a tap reports the row.
 */
public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ItemClickCallback listener;

    public SearchCourseAdapter(Activity activity, ArrayList<Course> courses, ItemClickCallback listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.titleView.setText(course.getTitle());
        holder.subtitleView.setText(course.getAuthorName());
        // A course with no image URL gets its picture cleared, so a recycled row never keeps the
        // image of the course it showed before.
        if (!TextUtils.isEmpty(course.getImageUrl())) {
            CommonUtil.loadImage(activity, holder.imageView, course.getImageUrl(), null, null, true);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while a row is being
            // removed or its position is not yet known, so such taps are dropped instead of being
            // reported with an invalid index.
            if (holder.getAdapterPosition() > -1) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return courses == null ? 0 : courses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, subtitleView;
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvResultTitle);
            subtitleView = view.findViewById(R.id.tvResultSubtitle);
            imageView = view.findViewById(R.id.ivResultImage);
        }
    }
}
