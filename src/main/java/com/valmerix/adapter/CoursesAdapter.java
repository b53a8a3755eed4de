/*
 * Binds each course's title into a ProfileRowHolder with no second line. On tap it opens that
 * course through CourseNavigator.openCourse, using the position the row hands to its click
 * callback.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/** A teacher's created courses: the title of each; a tap opens the course. */
public class CoursesAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<Course> courses;

    public CoursesAdapter(Context context, List<Course> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        // The lambda looks up courses.get(pos) when tapped, using the position passed by
        // ProfileRowHolder rather than the one bound here.
        holder.bind(courses.get(position).getTitle(), null,
                (pos, view) -> CourseNavigator.openCourse(context, courses.get(pos).getCourseId()));
    }

    @Override
    public int getItemCount() {
        // The list is not checked for null, so courses must be non-null.
        return courses.size();
    }
}
