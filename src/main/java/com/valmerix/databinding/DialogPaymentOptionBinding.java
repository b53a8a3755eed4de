/*
 * Wraps a root view group and one kept child view, with an integer variant that says which layout
 * produced them. inflate builds dialog_payment_option and keeps its RecyclerView under variant 0,
 * while bind wraps an existing LinearLayout and keeps its tvAdditionalSavng TextView under variant
 * 2. Each stops at the first required view that comes back null and throws, naming that view's
 * resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogPaymentOptionBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding was created for, and so the type of the root view.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Holds a RecyclerView when built by inflate and a TextView when built by bind, so callers
     * must cast it according to the variant.
     */
    public final Object child;

    public DialogPaymentOptionBinding(int variant, ViewGroup viewGroup, Object object) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.child = object;
    }

    public static DialogPaymentOptionBinding bind(View view) {
        int i = ViewIds.tvAdditionalSavng;
        TextView textView = (TextView) androidx.cardview.widget.a.l(i, view);
        if (textView != null) {
            return new DialogPaymentOptionBinding(2, (LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogPaymentOptionBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root
        // itself.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_payment_option, (ViewGroup) null, false);
        int i = ViewIds.rvPaymentOptions;
        RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(i, inflate);
        if (recyclerView != null) {
            i = ViewIds.tvOrderTotalLabel;
            // The order total label must be present but is not stored; i already holds its ID, so
            // a failure here names that resource.
            if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                return new DialogPaymentOptionBinding(0, (LinearLayout) inflate, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Variant 1 casts to RelativeLayout and every other value to LinearLayout; a root of
        // another type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
