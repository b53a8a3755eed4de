/*
 * Shows the title of each Popular course in a ProfileRowHolder row with no subtitle. A tap sends
 * the row's binding position and its view to the ViewClickListener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.model.Popular;

import java.util.ArrayList;

/** A teacher's popular courses, by title; a tap reports the course's position. */
public class PopularCoursesAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<Popular> courses;
    private final ViewClickListener listener;

    public PopularCoursesAdapter(ArrayList<Popular> courses, ViewClickListener listener) {
        this.courses = courses;
        this.listener = listener;
    }

    /**
     * The Context is not kept; this overload only reorders its arguments for the main constructor.
     */
    public PopularCoursesAdapter(Context context, ViewClickListener listener, ArrayList<Popular> courses) {
        this(courses, listener);
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        // The listener is set again on every bind, and the position is read at tap time, so
        // recycled rows report their current place.
        holder.bind(courses.get(position).getTitle(), null, listener);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
