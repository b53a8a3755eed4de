/*
 * Shows each AllCourse as a ProfileRowHolder row: its title above one line joining its enrolled
 * count and lesson count. The same listener is given to every row, and itemLimit, when it is zero
 * or more, trims the list to its first itemLimit courses.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.model.AllCourse;

import java.util.ArrayList;

/** A teacher's courses: title and counts of each; itemLimit (when set) caps the rows shown. */
public class AllCoursesAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<AllCourse> courses;
    private final ViewClickListener listener;
    /**
     * A negative value means no cap. A value of zero or more shows at most that many leading
     * courses.
     */
    public int itemLimit = -1;

    public AllCoursesAdapter(Context context, ViewClickListener listener, ArrayList<AllCourse> courses) {
        this(courses, listener);
    }

    public AllCoursesAdapter(ArrayList<AllCourse> courses, ViewClickListener listener) {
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
        AllCourse course = courses.get(position);
        // The same listener object is handed to every row.
        holder.bind(course.getTitle(), course.getEnrolled() + " enrolled · " + course.getLeacturesCount() + " lessons",
                listener);
    }

    @Override
    public int getItemCount() {
        // For example, itemLimit 3 with 5 courses gives 3 rows, with 2 courses gives 2, and -1
        // gives all 5.
        return itemLimit < 0 ? courses.size() : Math.min(itemLimit, courses.size());
    }
}
