package com.valmerix.adapter;

import android.view.View;

/** A tap on a course card hands the card's position to the adapter's listener. */
public final class TopCourseClickListener implements View.OnClickListener {
    public final TopCoursesAdapter adapter;
    public final TopCoursesAdapter.CourseViewHolder holder;

    public TopCourseClickListener(TopCoursesAdapter adapter, TopCoursesAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(holder.getAdapterPosition(), view);
    }
}
