/*
 * Binds a list of Course objects to rows inflated from item_view_course_list and fills in the
 * title, the author and, when an image URL is present, the picture through CommonUtil.loadImage.
 * Each bind installs a click handler that reads the holder's position at tap time. It sends that
 * position to the ViewClickListener when one was given, and otherwise to onItemClickListener. The
 * second constructor passes a null ViewClickListener, so lists built that way report taps only
 * after onItemClickListener is assigned.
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
import com.valmerix.util.CommonUtil;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * A list of courses, each row with its title, author and picture. A tap goes to the listener given
 * with the list, or to {@link #onItemClickListener} when the list was made without one.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    /** Told the position of a tapped course. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    /** The screen the list is on ("Search", "Recommended" ...), for its analytics. */
    public final String source;
    public final ArrayList<Course> courses;
    public final ViewClickListener listener;
    /**
     * Can be set after construction. It is consulted only when listener is null, and a tap does
     * nothing if both are null.
     */
    public OnItemClickListener onItemClickListener;

    public CourseListAdapter(Context context, String source, ArrayList<Course> courses, ViewClickListener listener) {
        this.context = context;
        this.source = source;
        this.courses = courses;
        this.listener = listener;
    }

    public CourseListAdapter(Context context, ArrayList<Course> courses, boolean isEnrolled) {
        // Sets source to the empty string and listener to null, so taps fall through to
        // onItemClickListener.
        this(context, "", courses, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.titleView.setText(course.getTitle());
        holder.authorView.setText(course.getAuthorName());
        // A null or empty URL skips the load call entirely.
        if (!TextUtils.isEmpty(course.getImageUrl())) {
            CommonUtil.loadImage(context, holder.imageView, course.getImageUrl(), null, null, true);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so
            // inserts or moves after binding still report the current row. A negative value,
            // NO_POSITION (-1), means the row is leaving the list, and the tap is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked < 0) return;
            if (listener != null) {
                listener.onItemClick(clicked, v);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return courses == null ? 0 : courses.size();
    }

    /**
     * CourseListAdapter3 reuses this holder for its course rows, so item_view_course_list must
     * keep all three view ids looked up here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, authorView;
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvCourseTitle);
            authorView = view.findViewById(R.id.tvCourseAuthor);
            imageView = view.findViewById(R.id.ivCourseImage);
        }
    }
}
