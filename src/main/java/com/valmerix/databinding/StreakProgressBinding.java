/*
 * Wraps views from three different view sets in one class. Each of the three constructors sets
 * layoutVariant to 2, 0 or 1 and fills the same loosely typed fields, so a field's concrete type
 * depends on which constructor ran. getRoot reads layoutVariant to choose the root. bind checks a
 * fixed list of ids under rootView and calls the variant-2 constructor. Callers must cast fields
 * such as progressContainer according to layoutVariant before using them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class StreakProgressBinding implements ViewBinding {
    // Shared by three layouts; selects which view getRoot() returns.
    public final int layoutVariant;
    public final LinearLayout rootLayout;
    /**
     * Holds a CardView in variant 2, a NestedScrollView in variant 0 and an ImageView in variant
     * 1.
     */
    public final View streakCard;
    public final View fireAnimation;
    public final ViewGroup progressRow;
    public final View flamesBackground;
    /**
     * Typed Object because it holds a LinearLayout in variant 2, a PaymentCardBinding in variant 0
     * and a CardView in variant 1.
     */
    public final Object progressContainer;
    public final TextView streakDaysText;
    public final TextView timeLeftText;
    /**
     * Holds a ProgressBar in variant 2, a ShimmerFrameLayout in variant 0 and a plain View in
     * variant 1, so it can be cast to ProgressBar only in variant 2.
     */
    public final View progressBar;

    /**
     * Variant 2, the constructor that bind calls.
     */
    public StreakProgressBinding(LinearLayout linearLayout, CardView cardView,
            LottieAnimationView lottieAnimationView, ImageView imageView, LinearLayout linearLayout2,
            LinearLayout linearLayout3, ProgressBar progressBar, TextView textView1, TextView textView2) {
        this.layoutVariant = 2;
        this.rootLayout = linearLayout;
        this.streakCard = cardView;
        this.fireAnimation = lottieAnimationView;
        this.flamesBackground = imageView;
        this.progressContainer = linearLayout2;
        this.progressRow = linearLayout3;
        this.progressBar = progressBar;
        this.streakDaysText = textView1;
        this.timeLeftText = textView2;
    }

    /**
     * Variant 0: the NestedScrollView goes into streakCard, which getRoot returns, and rootLayout
     * gets the third argument.
     */
    public StreakProgressBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView,
            LinearLayout linearLayout, PaymentCardBinding layoutToolbarWhiteBackgroundBinding,
            RecyclerView recyclerView2, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout,
            TextView textView1, TextView textView2) {
        this.layoutVariant = 0;
        this.streakCard = nestedScrollView;
        this.fireAnimation = recyclerView;
        this.rootLayout = linearLayout;
        this.progressContainer = layoutToolbarWhiteBackgroundBinding;
        this.flamesBackground = recyclerView2;
        this.progressRow = relativeLayout;
        this.progressBar = shimmerFrameLayout;
        this.streakDaysText = textView1;
        this.timeLeftText = textView2;
    }

    /**
     * Variant 1: the first LinearLayout becomes the root, and the last argument, a plain View,
     * goes into progressBar.
     */
    public StreakProgressBinding(LinearLayout linearLayout, ImageView imageView,
            RoundedImageView roundedImageView, RelativeLayout relativeLayout, LinearLayout linearLayout2,
            CardView cardView, TextView textView1, TextView textView2, View view) {
        this.layoutVariant = 1;
        this.rootLayout = linearLayout;
        this.streakCard = imageView;
        this.fireAnimation = roundedImageView;
        this.progressRow = relativeLayout;
        this.flamesBackground = linearLayout2;
        this.progressContainer = cardView;
        this.streakDaysText = textView1;
        this.timeLeftText = textView2;
        this.progressBar = view;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            case 0:
                // The cast holds because layoutVariant is 0 only after the second constructor, and
                // that constructor stores a NestedScrollView in streakCard.
                return (NestedScrollView) streakCard;
            case 1:
                return rootLayout;
            default:
                // Variant 2, set by the constructor that bind calls, lands here and gets
                // rootLayout, just as variant 1 does.
                return rootLayout;
        }
    }

    public static StreakProgressBinding bind(View rootView) {
        int id = ViewIds.cvStreak;
        CardView cardView = (CardView) androidx.cardview.widget.a.l(id, rootView);
        if (cardView != null) {
            id = ViewIds.fire_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.cardview.widget.a.l(id, rootView);
            if (lottieAnimationView != null) {
                id = ViewIds.ivBgFlames;
                ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                if (imageView != null) {
                    id = ViewIds.llProgressLayout;
                    LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                    if (linearLayout != null) {
                        // rootView is cast to LinearLayout after the first four lookups, so a root
                        // of another type throws ClassCastException here, before the remaining ids
                        // are checked.
                        LinearLayout linearLayout2 = (LinearLayout) rootView;
                        id = ViewIds.pbStreakProgress;
                        ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
                        if (progressBar != null) {
                            // rlProgressAndText, rl_timeText and tvProgress must be present for
                            // bind to return, but none of them is passed to the constructor.
                            id = ViewIds.rlProgressAndText;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
                            if (relativeLayout != null) {
                                id = ViewIds.rl_timeText;
                                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
                                if (relativeLayout2 != null) {
                                    id = ViewIds.tvProgress;
                                    TextView textView = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (textView != null) {
                                        id = ViewIds.tvStreakDays;
                                        TextView textView1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                        if (textView1 != null) {
                                            id = ViewIds.tvTimeLeft;
                                            TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                            if (textView2 != null) {
                                                // The argument types match only the first
                                                // constructor, so the result has layoutVariant 2 and
                                                // getRoot returns rootView.
                                                return new StreakProgressBinding(linearLayout2, cardView, lottieAnimationView, imageView, linearLayout, linearLayout2, progressBar, textView1, textView2);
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

            // Any null lookup falls through to here with id still naming it, and the message
            // reports that id's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
