/*
 * Serves two layouts through one class, told apart by variant. inflate builds a report dialog and,
 * if an input field, a cancel button and a report button all resolve, stores them as the first,
 * second and third view with variant 0 and a LinearLayout root. bind instead expects a CardView
 * root holding three images and two labels; it keeps the images and sets variant 2. getRoot casts
 * the root according to the variant, and variant 1 and other values are reachable only through the
 * constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class ReportUserBinding implements ViewBinding {
    // Selects which layout type the root view has
    public final int variant;
    public final ViewGroup rootView;
    public final View firstView;
    /**
     * Typed Object so it can hold either the ivHard image from bind or the cancel button from
     * inflate; callers must cast.
     */
    public final Object secondView;
    public final View thirdView;

    public ReportUserBinding(ViewGroup rootView, View firstView, Object secondView, View thirdView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public static ReportUserBinding bind(View root) {
        int id = ViewIds.ivEasy;
        ImageView firstView = (ImageView) a.l(id, root);
        if (firstView != null) {
            id = ViewIds.ivHard;
            ImageView secondView = (ImageView) a.l(id, root);
            if (secondView != null) {
                id = ViewIds.ivMedium;
                ImageView thirdView = (ImageView) a.l(id, root);
                if (thirdView != null) {
                    id = ViewIds.tv1;
                    // tv1 and tv2 must be present but are not kept.
                    if (((TextView) a.l(id, root)) != null) {
                        id = ViewIds.tv2;
                        if (((TextView) a.l(id, root)) != null) {
                            // Stores ivEasy, ivHard and ivMedium in that order, so thirdView is
                            // the ivMedium image; the CardView cast on root matches variant 2 in
                            // getRoot.
                            return new ReportUserBinding((CardView) root, firstView, secondView, thirdView, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static ReportUserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(Layouts.dialog_report_user, null, false);
        int id = ViewIds.etUserInput;
        EditText userInput = (EditText) a.l(id, root);
        if (userInput != null) {
            // The root is cast as soon as etUserInput resolves and before the buttons are checked,
            // so a root that is not a LinearLayout throws ClassCastException even if later ids are
            // missing.
            LinearLayout rootView = (LinearLayout) root;
            id = ViewIds.tvCancel;
            TextView cancelButton = (TextView) a.l(id, root);
            if (cancelButton != null) {
                id = ViewIds.tvReport;
                TextView reportButton = (TextView) a.l(id, root);
                if (reportButton != null) {
                    return new ReportUserBinding(rootView, userInput, cancelButton, reportButton, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            case 2:
                return (CardView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
