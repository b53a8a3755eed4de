/*
 * Binds a locked-course bottom dialog in one of two shapes. inflate builds the RelativeLayout
 * shape (variant 0) by checking three child ids in turn and throwing on the first that is absent.
 * The second constructor builds the ConstraintLayout shape (variant 1). getRoot casts the shared
 * root field back according to the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LockedCourseBottomDialogBinding implements ViewBinding {
    // 0: RelativeLayout root, 1: ConstraintLayout root
    public final int variant;
    public final ViewGroup rootLayout;
    public final TextView dialogText;
    /**
     * Typed as View because variant 0 stores a TextView here and variant 1 an ImageView.
     */
    public final View startInfinityText;

    public LockedCourseBottomDialogBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = relativeLayout;
        this.dialogText = textView;
        this.startInfinityText = textView2;
    }

    public static LockedCourseBottomDialogBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // the returned root itself.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_locked_course_bottom, (ViewGroup) null, false);
        int i = ViewIds.lrLockedBakground;
        // This container must be present for inflation to succeed, but it is not kept in the
        // binding.
        if (((LinearLayout) a.l(i, inflate)) != null) {
            i = ViewIds.tvDialogText;
            TextView textView = (TextView) a.l(i, inflate);
            if (textView != null) {
                i = ViewIds.tvStartInfinity;
                TextView textView2 = (TextView) a.l(i, inflate);
                if (textView2 != null) {
                    return new LockedCourseBottomDialogBinding((RelativeLayout) inflate, textView, textView2);
                }
            }
        }
        // Reached when any check fails, and i still holds the id tried last. For example, if
        // tvStartInfinity is missing, its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * Any variant other than 0 takes the ConstraintLayout cast in getRoot, so this constructor and
     * that branch must stay paired.
     */
    public LockedCourseBottomDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.startInfinityText = imageView;
        this.dialogText = textView;
    }
}
