/*
 * Shows enrolled courses as ProfileRowHolder rows with the title and the author's name. Taps go to
 * the caller's ViewClickListener, and itemLimit can cap the row count.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** Courses a user is enrolled in: title and author of each; itemLimit (when set) caps the rows shown. */
public class EnrolledCourseAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<Course> courses;
    private final ViewClickListener listener;
    /**
     * A negative value shows every course. 0 or more caps the rows, and 0 shows none.
     */
    public int itemLimit = -1;

    public EnrolledCourseAdapter(Context context, ArrayList<Course> courses, ViewClickListener listener) {
        this.courses = courses;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName(), listener);
    }

    @Override
    public int getItemCount() {
        // Example: itemLimit 2 over 6 courses gives 2 rows, while -1 gives 6. courses must be
        // non-null.
        return itemLimit < 0 ? courses.size() : Math.min(itemLimit, courses.size());
    }
}
