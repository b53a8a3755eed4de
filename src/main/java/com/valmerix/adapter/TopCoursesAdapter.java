/*
 * Shows course cards in a RecyclerView: onCreateViewHolder inflates the card layout, confirms its
 * expected children, wraps the kept ones in a binding and attaches a click listener;
 * onBindViewHolder writes the course title, loads the course image and shows an author line only
 * when the host is a PaymentBaseActivity. The item count is fixed from the list size when the
 * adapter is built, while binding reads the live list and skips positions beyond its current end.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.SliderBackDialogBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class TopCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Course> courses;
    public final Context context;
    /**
     * A snapshot of the list size taken in the constructor that nothing in this class updates
     * afterwards, so adding to or removing from the list does not change how many cards are shown.
     */
    public int itemCount;
    public final ViewClickListener listener;

    public TopCoursesAdapter(FragmentActivity fragmentActivity, ViewClickListener viewClickListener, List list) {
        this.context = fragmentActivity;
        this.courses = list;
        // A null list yields zero items, so onBindViewHolder is never called for it.
        this.itemCount = list == null ? 0 : list.size();
        this.listener = viewClickListener;
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final SliderBackDialogBinding binding;

        public CourseViewHolder(SliderBackDialogBinding sliderBackDialogBinding) {
            super(sliderBackDialogBinding.googleButtonCard);
            this.binding = sliderBackDialogBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        // Guards against a list that has shrunk since itemCount was taken; a skipped position
        // leaves a recycled holder showing whatever it last displayed.
        if (i < this.courses.size()) {
            Course course = this.courses.get(i);
            ((TextView) holder.binding.exitView).setText(course.getTitle());
            if (this.context != null && this.context instanceof Activity) {
                Activity activity = (Activity) this.context;
                // The image is loaded only while the host activity is neither finishing nor
                // destroyed; a context that is not an Activity gets no image at all.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    RoundedImageView roundedImageView = (RoundedImageView) holder.binding.rootView;
                    CommonUtil.Companion.loadImage(this.context, roundedImageView, course.getImageUrl(), course.getImageUrl(), "c", true);
                }
            }
            // Every branch sets the author view's visibility, so a recycled holder never keeps the
            // previous course's author line; the "by " prefix and the name are passed with the
            // view to a.l only when the name is non-empty.
            if (this.context instanceof PaymentBaseActivity) {
                if (!TextUtils.isEmpty(course.getAuthorName())) {
                    android.support.v4.media.a.l("by ", course.getAuthorName(), holder.binding.googleButtonText);
                    holder.binding.googleButtonText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.googleButtonText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.googleButtonText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated from the stored context with attachToRoot false, since RecyclerView attaches
        // the item view itself.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_view_top_classes, parent, false);
        // Follows the same pattern as the other lookups: i holds the id being checked, so a null
        // result falls through to the throw with that id.
        int i = ViewIds.ivImage;
        RoundedImageView ivImage = (RoundedImageView) androidx.cardview.widget.a.l(i, inflate);
        if (ivImage != null) {
            i = ViewIds.llCourseStats;
            if ((LinearLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                i = ViewIds.llDocuments;
                if ((LinearLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                    i = ViewIds.llTests;
                    if ((LinearLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                        i = ViewIds.llVideos;
                        if ((LinearLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                            i = ViewIds.tvDocumentCount;
                            if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                i = ViewIds.tvLabelDocuments;
                                if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                    i = ViewIds.tvLabelTests;
                                    if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                        i = ViewIds.tvLabelVideos;
                                        if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                            i = ViewIds.tvPrice;
                                            TextView tvPrice = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                            if (tvPrice != null) {
                                                i = ViewIds.tvTestCount;
                                                if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                    i = ViewIds.tvTitle;
                                                    TextView tvTitle = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                    if (tvTitle != null) {
                                                        i = ViewIds.tvVideoCount;
                                                        if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                            // Only ivImage, tvPrice and tvTitle are kept,
                                                            // together with the root cast to CardView; the other
                                                            // lookups only confirm that those views exist.
                                                            CourseViewHolder holder = new CourseViewHolder(new SliderBackDialogBinding((CardView) inflate, ivImage, tvPrice, tvTitle));
                                                            // Attached once when the view is created and given
                                                            // the adapter and the holder instead of a position,
                                                            // so rebinding a recycled holder needs no new
                                                            // listener.
                                                            inflate.setOnClickListener(new TopCourseClickListener(this, holder));
                                                            return holder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
