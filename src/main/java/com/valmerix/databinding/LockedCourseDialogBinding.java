/*
 * Binds a two-text dialog with a LinearLayout root, either from an existing view (variant 1,
 * tvCancel and tvSubmit) or by inflating the locked-course layout (variant 0, tvDialogText and
 * tvStartInfinity). Both paths check their two ids in order and throw NullPointerException naming
 * the first absent one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LockedCourseDialogBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;

    public LockedCourseDialogBinding(LinearLayout rootView , TextView tvCancel , TextView tvSubmit , int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryText = tvCancel;
        this.secondaryText = tvSubmit;
    }

    @Override
    public View getRoot() {
        // Both branches return the same LinearLayout, so variant does not change the result here.
        switch (variant) {
            case 0: return rootView;
            case 1: 
            default: return rootView;
        }
    }

    public static LockedCourseDialogBinding bind(View rootView) {
        int id = com.valmerix.ViewIds.tvCancel;
        TextView tvCancel = (TextView) androidx.cardview.widget.a.l(id, rootView);
        if (tvCancel != null) {
            id = com.valmerix.ViewIds.tvSubmit;
            TextView  tvSubmit = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvSubmit != null) {
                // tvCancel becomes primaryText and tvSubmit becomes secondaryText.
                return new LockedCourseDialogBinding((LinearLayout) rootView, tvCancel, tvSubmit , 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LockedCourseDialogBinding inflateLockedCourse(LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.LayoutIds.dialog_locked_course, null, false);
        int id = com.valmerix.ViewIds.tvDialogText;
        // Cast before any check, so a root of another type throws ClassCastException before either
        // id is checked.
        LinearLayout rootView = (LinearLayout) root;
        TextView primaryText = (TextView) androidx.cardview.widget.a.l(id, root);
        if (primaryText != null) {
            id = com.valmerix.ViewIds.tvStartInfinity;
            TextView secondaryText = (TextView) androidx.cardview.widget.a.l(id, root);
            if(secondaryText !=null) {
                // Variant 0, with tvDialogText as primaryText and tvStartInfinity as
                // secondaryText.
                return new LockedCourseDialogBinding(rootView, primaryText, secondaryText, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
