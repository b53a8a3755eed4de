/*
 * Binds the course list to item_my_course_list rows through a hand-made CourseListBinding, which
 * looks up the title and animation views once per holder. The click count is read from default
 * shared preferences when the adapter is built, and on every bind it decides whether the animation
 * shows. Each row's click goes to a ShareCodeListener built from this adapter and the holder.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ShareCodeListener;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The learner's own course list. Each row shows a hint animation until the learner has tapped
 * courses twice (the count is kept in "my_course_list_click_count"); a tap reports the row to
 * itemClickListener (ShareCodeListener kind 7).
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<CourseAdapter3.CourseListViewHolder> {
    public final Context context;
    public final ArrayList<Course> courses;
    public final ViewClickListener itemClickListener;
    public final SharedPreferences preferences;
    /**
     * Snapshot of the stored count; only the constructor sets it here, so rows bound later keep
     * using this value until the field is changed.
     */
    public int clickCount;

    public CourseAdapter3(Context context, ArrayList<Course> courses, ViewClickListener itemClickListener) {
        this.context = context;
        this.courses = courses;
        this.itemClickListener = itemClickListener;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
    }

    @NonNull
    @Override
    public CourseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseListViewHolder(new CourseListBinding(
                LayoutInflater.from(context).inflate(R.layout.item_my_course_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseListViewHolder holder, int position) {
        holder.binding.tvCourseTitle.setText(courses.get(position).getTitle());
        // With a count of 0 or 1 the animation shows; from 2 up it is gone. Setting it on every
        // bind keeps a recycled row from carrying another row's state.
        holder.binding.lottieView.setVisibility(clickCount < 2 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ShareCodeListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows rather than a crash.
        return courses == null ? 0 : courses.size();
    }

    /** The views of a row (item_my_course_list). */
    public static final class CourseListBinding {
        public final View root;
        public final TextView tvCourseTitle;
        public final View lottieView;

        /**
         * Looks the views up once, so bind does not search the row each time.
         */
        public CourseListBinding(View root) {
            this.root = root;
            this.tvCourseTitle = root.findViewById(R.id.tvCourseTitle);
            this.lottieView = root.findViewById(R.id.lottieView);
        }
    }

    public static final class CourseListViewHolder extends RecyclerView.ViewHolder {
        public final CourseListBinding binding;

        public CourseListViewHolder(CourseListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
