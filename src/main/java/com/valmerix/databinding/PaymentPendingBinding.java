/*
 * Binds one TextView and its LinearLayout root, for either an insights list item or the payment
 * pending layout, and each has its own inflate method. Both methods check one required child and
 * throw NullPointerException with that child's resource name if it is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PaymentPendingBinding implements ViewBinding {
    /** Layout this binding was built for: 0 for an insight item, 1 for the payment pending layout. */
    public final int variant;

    public final TextView text;

    public final LinearLayout root;

    public PaymentPendingBinding(LinearLayout linearLayout, TextView textView, int variant) {
        this.variant = variant;
        this.root = linearLayout;
        this.text = textView;
    }

    public static PaymentPendingBinding inflate(LayoutInflater layoutInflater, RecyclerView viewGroup) {
        // Passing the RecyclerView with attachToRoot false lets inflation apply its layout params
        // without adding the view, which RecyclerView requires of item views.
        View inflate = layoutInflater.inflate(LayoutIds.item_view_insights, viewGroup, false);
        // The cast runs before the child check, so a root that is not a LinearLayout throws
        // ClassCastException first.
        LinearLayout linearLayout = (LinearLayout) inflate;
        int i = ViewIds.tvInsight;
        TextView textView = (TextView) a.l(i, inflate);
        if (textView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return new PaymentPendingBinding(linearLayout, textView, 0);
    }

    public static PaymentPendingBinding inflatePaymentPending(LayoutInflater layoutInflater) {
        // With no parent, the root's layout params from the layout file are not applied until the
        // caller adds the view somewhere.
        View inflate = layoutInflater.inflate(LayoutIds.layout_payment_pending, null, false);
        int i = ViewIds.tvOk;
        TextView textView = (TextView) a.l(i, inflate);
        if (textView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return new PaymentPendingBinding((LinearLayout) inflate, textView, 1);
    }

    @Override
    public final View getRoot() {
        // Both variants store the same LinearLayout in root, so the result does not depend on
        // variant.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
