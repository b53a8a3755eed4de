/*
 * Shows contents as ProfileRowHolder rows with each title and page count, and sends a tap through
 * open for the content at the tapped position. open checks the lock first and then the content
 * type, and builds each launch from the courseId given at construction.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * One row of the Learn tab's course-details section: the contents of a course, each with its title
 * and length. A tap opens a test's instructions ("q"), a document ("t", "p") in the document viewer
 * or anything else in the content display; a locked content opens the course page instead.
 */
public final class CourseDetailsAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final CourseDetailsObject details;
    public final FragmentActivity activity;
    public final ArrayList<Content> contents;
    public final String courseTitle;
    public final String courseName;
    public final String courseId;
    public final String courseSlug;
    public final String summary;
    public final int totalCount;
    public final boolean isEnrolled;
    public final boolean isFree;

    public CourseDetailsAdapter(CourseDetailsObject details, FragmentActivity activity, ArrayList<Content> contents,
                                String courseTitle, String courseName, String courseId, String courseSlug,
                                String summary, int totalCount, boolean isEnrolled, boolean isFree) {
        this.details = details;
        this.activity = activity;
        this.contents = contents;
        this.courseTitle = courseTitle;
        this.courseName = courseName;
        this.courseId = courseId;
        this.courseSlug = courseSlug;
        this.summary = summary;
        this.totalCount = totalCount;
        this.isEnrolled = isEnrolled;
        this.isFree = isFree;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        Content content = contents.get(position);
        // The row reports its position and open looks the content up again, so a tap uses the
        // list's current item at that index.
        holder.bind(content.getTitle(), content.getPageCount(), (pos, view) -> open(contents.get(pos)));
    }

    private void open(Content content) {
        // A null type becomes empty so the comparisons below cannot throw; an empty type matches
        // no case and opens the content display.
        String type = content.getContentType() == null ? "" : content.getContentType();
        // The lock is checked before the type, so a locked test or document opens the course page
        // instead.
        if (content.isLocked()) {
            CourseNavigator.openCourse(activity, courseId);
        } else if (type.equalsIgnoreCase("q")) {
            // Types are compared ignoring case, so "Q" opens a test too.
            CourseNavigator.openTest(activity, content.getQuizId(), "", courseId);
        } else {
            boolean doc = type.equalsIgnoreCase("t") || type.equalsIgnoreCase("p");
            // Documents and all other types share one intent shape and differ only in the target
            // screen. For example, type "P" opens DocViewerActivity with contentType "P", and type
            // "v" opens ContentDisplayActivity; click_src_name is always "Learn".
            activity.startActivity(new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class)
                    .putExtra("conId", content.getConId())
                    .putExtra("contentType", type)
                    .putExtra("courseId", courseId)
                    .putExtra("click_src_name", "Learn"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return contents == null ? 0 : contents.size();
    }
}
