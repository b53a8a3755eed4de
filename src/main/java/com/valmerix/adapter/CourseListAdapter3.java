/*
 * Shows an optional prompt row followed by course rows, reusing CourseListAdapter's row layout and
 * ViewHolder. offset() is 1 when the prompt has text. Every mapping between adapter positions and
 * course indices subtracts it: the view type, the binding, the click index and the item count all
 * depend on it. When courseCount is positive it truncates the course rows. Taps report the course
 * index, not the adapter position.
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
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.List;

/**
 * The learner's courses to pick one from (to practise or to see its tests), under an optional
 * prompt row. A tap tells the listener the course's index in the list.
 */
public class CourseListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Course> courses;
    public final String prompt;
    public final ViewClickListener listener;
    /** How many courses to show; 0 shows them all. */
    public int courseCount;

    public CourseListAdapter3(Context context, List<Course> courses, String prompt, ViewClickListener listener) {
        this.context = context;
        this.courses = courses;
        this.prompt = prompt;
        this.listener = listener;
    }

    /**
     * prompt is final, so the offset stays fixed for the adapter's life: 1 with prompt text, 0 for
     * a null or empty prompt.
     */
    private int offset() {
        return TextUtils.isEmpty(prompt) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be view type 1, and only when a prompt exists. With a prompt,
        // position 0 gives 1 and position 3 gives 0.
        return position < offset() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The prompt view is built in code rather than inflated. It is wrapped in an anonymous
            // subclass because RecyclerView.ViewHolder is abstract. The padding is in pixels.
            TextView promptView = new TextView(context);
            promptView.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(promptView) { };
        }
        return new CourseListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not the shared course ViewHolder is the prompt row created for view
        // type 1.
        if (!(holder instanceof CourseListAdapter.ViewHolder)) {
            ((TextView) holder.itemView).setText(prompt);
            return;
        }
        CourseListAdapter.ViewHolder row = (CourseListAdapter.ViewHolder) holder;
        // With a prompt, adapter position 3 maps to courses.get(2). Without one it maps to
        // courses.get(3).
        Course course = courses.get(position - offset());
        row.titleView.setText(course.getTitle());
        row.authorView.setText(course.getAuthorName());
        if (!TextUtils.isEmpty(course.getImageUrl())) {
            CommonUtil.loadImage(context, row.imageView, course.getImageUrl(), null, null, true);
        }
        row.itemView.setOnClickListener(v -> {
            // Recomputed at tap time. A NO_POSITION of -1 minus the offset stays negative, so the
            // index >= 0 check drops such taps.
            int index = row.getAdapterPosition() - offset();
            if (index >= 0 && listener != null) listener.onItemClick(index, v);
        });
    }

    @Override
    public int getItemCount() {
        int size = courses == null ? 0 : courses.size();
        // Example: with a prompt, 10 courses and courseCount 4, this gives 1 + 4 = 5 rows. With
        // courseCount 0 it gives 1 + 10 = 11.
        return offset() + (courseCount > 0 ? Math.min(courseCount, size) : size);
    }
}
