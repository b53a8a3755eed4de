/*
 * Binds each name to a ProfileRowHolder with no subtitle and no tap handler, then marks the row
 * whose index equals selectedPosition as selected.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The course names of the analysis filter: one row each, the one at selectedPosition shown selected. */
public class CourseFilterAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<String> courseNames;
    public final boolean singleChoice;
    /**
     * Defaults to 0, so the first name shows selected until the field is set; a new value shows
     * only after the rows are rebound.
     */
    public int selectedPosition;

    public CourseFilterAdapter(Context context, List<String> courseNames, boolean singleChoice) {
        this.context = context;
        this.courseNames = courseNames;
        this.singleChoice = singleChoice;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        holder.bind(courseNames.get(position), null, null);
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        // courseNames must be non-null, since it is read without a check.
        return courseNames.size();
    }
}
