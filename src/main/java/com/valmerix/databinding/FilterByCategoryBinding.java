/*
 * Binds either a filter-by-category bottom sheet or an attempt-again dialog in one class, and
 * variant tells getRoot how to cast root. inflateFilterBy inflates the sheet without a parent,
 * checks three children in order and keeps two of them. inflateAttemptAgain does the same for the
 * dialog layout. Both throw NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FilterByCategoryBinding implements ViewBinding {

    /** Layout this binding was built for: 0 ConstraintLayout, 1 LinearLayout, otherwise RelativeLayout root. */
    public final int variant;

    /**
     * Typed View because the four-argument constructor stores a RecyclerView here and the dialog
     * constructor stores a TextView.
     */
    public final View categoryList;

    public final TextView exploreOtherText;

    public final ViewGroup root;

    /** The sheet's close mark (variant 0); null in the dialog. */
    public final ImageView ivClose;

    public FilterByCategoryBinding(ViewGroup viewGroup, RecyclerView recyclerView, TextView textView, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.categoryList = recyclerView;
        this.exploreOtherText = textView;
        // findViewById searches the whole root tree and returns null when no view has this id, so
        // ivClose can be null for any variant whose layout lacks it.
        this.ivClose = viewGroup.findViewById(ViewIds.ivClose);
    }

    public FilterByCategoryBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.variant = 1;
        this.root = linearLayout;
        this.exploreOtherText = textView;
        // The first TextView (cvViewResult in inflateAttemptAgain) becomes exploreOtherText, and
        // the second (tvAttemptAgain) becomes categoryList.
        this.categoryList = textView2;
        this.ivClose = null;
    }

    public static FilterByCategoryBinding inflateFilterBy(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        View view = layoutInflater.inflate(LayoutIds.bottom_sheet_filterby_category, null, false);
        int i = ViewIds.rvFilterCategory;
        RecyclerView recyclerView = (RecyclerView) a.l(i, view);
        if (recyclerView != null) {
            i = ViewIds.tvExploreOtherCategory;
            TextView textView = (TextView) a.l(i, view);
            if (textView != null) {
                i = ViewIds.tvFilterByCategory;
                // tvFilterByCategory is required but not kept; the root is cast to
                // ConstraintLayout, so any other root type throws ClassCastException.
                if (((TextView) a.l(i, view)) != null) return new FilterByCategoryBinding((ConstraintLayout) view, recyclerView, textView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FilterByCategoryBinding inflateAttemptAgain(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutIds.dialog_attempt_again, null, false);
        int i = ViewIds.cvViewResult;
        TextView textView = (TextView) a.l(i, view);
        if (textView != null) {
            i = ViewIds.tvAttemptAgain;
            TextView textView2 = (TextView) a.l(i, view);
            if (textView2 != null) {
                i = ViewIds.tvContentTitle;
                // tvContentTitle is required but not stored, and the root must be a LinearLayout.
                if (((TextView) a.l(i, view)) != null)
                    return new FilterByCategoryBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // A binding with variant 2 or higher must have a RelativeLayout root, or this cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
