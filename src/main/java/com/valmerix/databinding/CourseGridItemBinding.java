/*
 * Holds the views of one course grid cell built from item_view_course2_new_grid. inflate creates
 * the cell unattached to the RecyclerView and checks twenty-one child ids one after another. It
 * keeps ten of those views plus the root and builds the binding from them; the other eleven are
 * only required to exist. The first null result ends the chain with a NullPointerException naming
 * that id. getRoot returns the inflated RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseGridItemBinding implements androidx.viewbinding.ViewBinding {
    public final RoundedImageView courseImage;
    /**
     * When built by inflate, this holds the view found by llMain; the llCountLayout view is only
     * checked and not stored.
     */
    public final LinearLayout countLayout;
    public final TextView headText;
    public final LottieAnimationView handAnimationView;
    /**
     * Holds the same RelativeLayout as rootLayout when built by inflate; the rlCourseItem view is
     * checked but not stored.
     */
    public final RelativeLayout itemLayout;
    /**
     * When built by inflate, this holds the view found by llProgressLayout.
     */
    public final LinearLayout letsStartLayout;
    public final TextView letsStartText;
    /**
     * When built by inflate, this holds the view found by llLetsStart, not the one found by the
     * linearLayout id.
     */
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    /**
     * Parameters are positional: the three LinearLayouts land in linearLayout, countLayout and
     * letsStartLayout in that order, and the four TextViews in headText, letsStartText,
     * progressText and titleText.
     */
    public CourseGridItemBinding(RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView, RoundedImageView roundedImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootLayout = relativeLayout;
        this.handAnimationView = lottieAnimationView;
        this.courseImage = roundedImageView;
        this.linearLayout = linearLayout;
        this.countLayout = linearLayout2;
        this.letsStartLayout = linearLayout3;
        this.progressBar = progressBar;
        this.itemLayout = relativeLayout2;
        this.headText = textView;
        this.letsStartText = textView2;
        this.progressText = textView3;
        this.titleText = textView4;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, which inflate sets to the inflated
        // RelativeLayout.
        return this.rootLayout;
    }

    public static CourseGridItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        LayoutInflater inflater = layoutInflater;
        RecyclerView parent = recyclerView;
        // attachToRoot false makes inflate return the cell itself and use the RecyclerView only
        // for layout parameters.
        View itemView = inflater.inflate(R.layout.item_view_course2_new_grid, parent, false);
        String str = "Missing required view with ID: ";
        // i is set just before each lookup so the final throw can name the failing id; for example
        // a missing tvQuizCount makes the message end with that id's full resource name.
        int i = R.id.handAnimationView;
        LottieAnimationView handAnimation = (LottieAnimationView) androidx.cardview.widget.a.l(i, itemView);
        if (handAnimation != null) {
            i = R.id.ivCourseImage;
            RoundedImageView courseImageView = (RoundedImageView) androidx.cardview.widget.a.l(i, itemView);
            if (courseImageView != null) {
                i = R.id.linearLayout;
                // Presence-only check; the view is not kept.
                if (((LinearLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                    i = R.id.llCountLayout;
                    if (((LinearLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                        i = R.id.llLetsStart;
                        LinearLayout letsStart = (LinearLayout) androidx.cardview.widget.a.l(i, itemView);
                        if (letsStart != null) {
                            i = R.id.llMain;
                            LinearLayout mainLayout = (LinearLayout) androidx.cardview.widget.a.l(i, itemView);
                            if (mainLayout != null) {
                                i = R.id.llProgressLayout;
                                LinearLayout progressLayout = (LinearLayout) androidx.cardview.widget.a.l(i, itemView);
                                if (progressLayout != null) {
                                    i = R.id.mCardView;
                                    if (((CardView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                        i = R.id.pbCourseProgress;
                                        ProgressBar courseProgress = (ProgressBar) androidx.cardview.widget.a.l(i, itemView);
                                        if (courseProgress != null) {
                                            i = R.id.rlCourseItem;
                                            if (((RelativeLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                // Root cast to RelativeLayout; it throws
                                                // ClassCastException if the root is another type. It
                                                // runs after the rlCourseItem check, so a missing
                                                // rlCourseItem is reported first.
                                                RelativeLayout relativeLayout = (RelativeLayout) itemView;
                                                i = R.id.rlParent;
                                                if (((FrameLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                    i = R.id.tvAdd;
                                                    if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                        i = R.id.tvContentCount;
                                                        if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                            i = R.id.tvCourseHead;
                                                            TextView courseHead = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                            if (courseHead != null) {
                                                                i = R.id.tvEnrolledCount;
                                                                if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                                    i = R.id.tvLetsStart;
                                                                    TextView letsStartView = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                                    if (letsStartView != null) {
                                                                        i = R.id.tvProgress;
                                                                        TextView progressView = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                                        if (progressView != null) {
                                                                            i = R.id.tvQuizCount;
                                                                            if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                                                i = R.id.tvTitle;
                                                                                TextView titleView = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                                                if (titleView != null) {
                                                                                    i = R.id.tvUploadedBy;
                                                                                    if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                                                        i = R.id.tvVideoCount;
                                                                                        if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                                                            // Argument order decides the fields: letsStart,
                                                                                            // mainLayout and progressLayout go to linearLayout,
                                                                                            // countLayout and letsStartLayout, and
                                                                                            // relativeLayout fills both rootLayout and
                                                                                            // itemLayout.
                                                                                            return new CourseGridItemBinding(relativeLayout, handAnimation, courseImageView, letsStart, mainLayout, progressLayout, courseProgress, relativeLayout, courseHead, letsStartView, progressView, titleView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null result; ids later in the chain are never checked.
        throw new NullPointerException(str.concat(itemView.getResources().getResourceName(i)));
    }
}
