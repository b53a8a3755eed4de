/*
 * Fills TestInstructionsActivity's contentPages with the course pages from the reply and shows
 * them in a list built here. Each response sets a fresh layout manager and adapter on the same
 * RecyclerView. The adapter reads contentPages on every bind and count, so it reflects the latest
 * reply.
 */
package com.valmerix.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.databinding.FormScrollBinding;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * The course contents around a test that cannot be taken yet ("getCourseNextPreviousContent"):
 * listed in the scheduled-test panel as documents to improve with; a tap opens the course.
 */
public final class NextPreviousContentResolver extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestInstructionsActivity activity;

    public NextPreviousContentResolver(TestInstructionsActivity activity, TestInstructionsActivity context, String params) {
        super(context, false, "getCourseNextPreviousContent", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<ContentPageList> pages) {
        // A null reply leaves the list empty.
        activity.contentPages.clear();
        if (pages != null) {
            activity.contentPages.addAll(pages);
        }
        // The RecyclerView is taken from the activity's binding through two casts, which throw if
        // the views are of another type.
        RecyclerView list = (RecyclerView) ((FormScrollBinding) activity.binding.tag).etOneDigitFirst;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                ContentPageList page = activity.contentPages.get(position);
                // Each row shows the page title and its parent's title. A tap ignores which row
                // was tapped and opens the course in activity.courseId.
                holder.bind(page.getTitle(), page.getParentTitle(),
                        (pos, view) -> CourseNavigator.openCourse(activity, activity.courseId));
            }

            @Override
            public int getItemCount() {
                // The count follows contentPages as it stands when the list asks for it.
                return activity.contentPages.size();
            }
        });
    }
}
