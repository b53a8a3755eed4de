/*
 * Shows course items in a RecyclerView, one row per course, with its title, first description,
 * author, weekly learner count, cover image and a vertical list of speciality tags.
 * onCreateViewHolder inflates the row, checks that each required child view exists, wraps them in
 * a CouponBinding and sets a click listener on the row. onBindViewHolder then fills that binding
 * from the course at the given position. The activity is shared by inflation, image loading and
 * the tag list's layout manager.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener4;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.CouponBinding;
import com.valmerix.datamodels.PlansResponse;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The list may be null. Both getItemCount and onBindViewHolder treat a null list like an empty
     * one.
     */
    public final ArrayList<PlansResponse.CourseItem> courses;

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CouponBinding binding;

        public CourseViewHolder(CouponBinding couponBinding) {
            super(couponBinding.root);
            this.binding = couponBinding;
        }
    }

    public CourseListAdapter2(Activity activity, ArrayList<PlansResponse.CourseItem> arrayList) {
        this.activity = activity;
        this.courses = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<PlansResponse.CourseItem> arrayList = this.courses;
        // With a null list the adapter reports zero rows, so RecyclerView asks for no binds.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        ArrayList<PlansResponse.CourseItem> arrayList = this.courses;
        // This guard returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        PlansResponse.CourseItem courseItem = arrayList.get(position);
        CouponBinding couponBinding = courseViewHolder.binding;
        couponBinding.applyText.setText(courseItem.getTitle());
        // Only the first description is shown; with no descriptions the description text is
        // cleared.
        if (courseItem.getDescriptions() != null && courseItem.getDescriptions().size() != 0) {
            couponBinding.couponNameText.setText(courseItem.getDescriptions().get(0));
        } else {
            couponBinding.couponNameText.setText("");
        }
        // Collapse the description to four lines with a "...more" toggle
        CommonUtil.Companion.makeTextViewResizable(couponBinding.couponNameText, 4, "...more", true, false);
        ((TextView) couponBinding.divider).setText(androidx.compose.runtime.i.g("by ", courseItem.getAuthorName()));
        // For example, a learner count of 42 gives "42 students learning this week".
        couponBinding.saveUptoText.setText(courseItem.getLearnerCount() + " students learning this week");
        Activity activity = this.activity;
        // No image request is started for an activity that is finishing or destroyed. The text
        // fields above are still set in that case.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            RequestCreator requestCreator = Picasso.get().load(courseItem.getImageUrl());
            // fit() scales the image to the target view's measured size and centerCrop() fills it,
            // cropping the overflow. The placeholder shows until the load finishes. No callback is
            // passed to into().
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.placeholder(DrawableIds.no_image_icon);
            requestCreator.into((RoundedImageView) couponBinding.image, null);
        }
        List<String> list = courseItem.getSpecialities();
        View specialityLayout = (LinearLayout) couponBinding.couponLayout;
        // Both branches set the visibility because rows are recycled. Without the GONE below, a
        // reused row would keep showing the previous course's tags.
        if (list != null && !courseItem.getSpecialities().isEmpty()) {
            specialityLayout.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every bind of this row.
            // The tags only show; a tap on one does nothing.
            ListItemAdapter tagListAdapter = new ListItemAdapter(courseItem.getSpecialities(), tagPosition -> { });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // Orientation 1 is LinearLayoutManager.VERTICAL, so the tags stack top to bottom.
            linearLayoutManager.setOrientation(1);
            RecyclerView recyclerView = (RecyclerView) couponBinding.offImage;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(tagListAdapter);
            // Returning here skips the hide step below, which applies only when there are no
            // specialities.
            return;
        }
        specialityLayout.setVisibility(View.GONE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_included_course, recyclerView, false);
        // viewId is updated before each lookup. If a lookup fails, the exception at the end names
        // the first view that was missing.
        int viewId = ViewIds.ivCourseImage;
        RoundedImageView roundedImageView = (RoundedImageView) androidx.cardview.widget.a.l(viewId, inflate);
        if (roundedImageView != null) {
            viewId = ViewIds.llSpeciality;
            LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, inflate);
            if (linearLayout != null) {
                viewId = ViewIds.rvDescription;
                RecyclerView recyclerView2 = (RecyclerView) androidx.cardview.widget.a.l(viewId, inflate);
                if (recyclerView2 != null) {
                    viewId = ViewIds.tvCourseName;
                    TextView textView = (TextView) androidx.cardview.widget.a.l(viewId, inflate);
                    if (textView != null) {
                        viewId = ViewIds.tvDescription;
                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(viewId, inflate);
                        if (textView2 != null) {
                            viewId = ViewIds.tvUserLearning;
                            TextView textView3 = (TextView) androidx.cardview.widget.a.l(viewId, inflate);
                            if (textView3 != null) {
                                viewId = ViewIds.tvUserName;
                                TextView textView4 = (TextView) androidx.cardview.widget.a.l(viewId, inflate);
                                if (textView4 != null) {
                                    LinearLayout root = (LinearLayout) inflate;
                                    // The binding is built only once every child lookup has
                                    // returned a non-null view.
                                    CouponBinding couponBinding = new CouponBinding(root, roundedImageView, linearLayout, recyclerView2, textView, textView2, textView3, textView4);
                                    CourseViewHolder courseViewHolder = new CourseViewHolder(couponBinding);
                                    // The click listener is attached once per holder at creation,
                                    // not on every bind. It is given the adapter and the holder,
                                    // not a fixed position.
                                    root.setOnClickListener(new CourseClickListener4(10, this, courseViewHolder));
                                    return courseViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. The message holds the full
        // resource name of that ID, in the "package:type/entry" form from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
