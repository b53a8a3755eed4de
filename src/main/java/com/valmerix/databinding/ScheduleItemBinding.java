/*
 * Binds a schedule row (primary text, days, time, an image and a divider) for two layouts: a
 * RelativeLayout form as variant 0 and a ConstraintLayout form as variant 1. bind handles only the
 * ConstraintLayout form. It checks every required child id in order and returns a variant-1
 * binding, or throws naming the first id that came back null. getRoot relies on variant to choose
 * its cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ScheduleItemBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final View image;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ViewGroup root;

    @NonNull
    public final TextView timeText;

    public final int variant;

    /**
     * In this layout image and divider are both RelativeLayouts, which is why those fields are
     * typed View rather than ImageView.
     */
    public ScheduleItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout image, @NonNull RelativeLayout divider, @NonNull TextView primaryText, @NonNull TextView daysText, @NonNull TextView timeText) {
        this.variant = 0;
        this.root = rootView;
        this.image = image;
        this.divider = divider;
        this.primaryText = primaryText;
        this.daysText = daysText;
        this.timeText = timeText;
    }

    public ScheduleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView primaryText, @NonNull TextView daysText, @NonNull TextView timeText, @NonNull View divider) {
        this.variant = 1;
        this.root = rootView;
        this.image = image;
        this.primaryText = primaryText;
        this.daysText = daysText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Works on a view that has already been inflated; nothing is inflated here.
     */
    @NonNull
    public static ScheduleItemBinding bind(@NonNull View rootView) {
        // The cast runs before any check, so a root of another type fails with ClassCastException
        // before any id is looked up.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int i = ViewIds.ivImage;
        ImageView ivImage = (ImageView) a.l(i, rootView);
        if (ivImage != null) {
            i = ViewIds.tv1;
            // tv1 is only checked for null and is not stored.
            if (((TextView) a.l(i, rootView)) != null) {
                i = ViewIds.tv4;
                TextView tv4 = (TextView) a.l(i, rootView);
                if (tv4 != null) {
                    i = ViewIds.tvDays;
                    TextView tvDays = (TextView) a.l(i, rootView);
                    if (tvDays != null) {
                        i = ViewIds.tvTime;
                        TextView tvTime = (TextView) a.l(i, rootView);
                        if (tvTime != null) {
                            i = ViewIds.vTop;
                            View vTop = a.l(i, rootView);
                            if (vTop != null) {
                                // tv4 becomes primaryText and vTop becomes divider.
                                return new ScheduleItemBinding(root, ivImage, tv4, tvDays, tvTime, vTop);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
