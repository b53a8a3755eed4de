/*
 * Holds the views of a coupon layout in one of two shapes, and variant records which constructor
 * filled the fields. The LinearLayout constructor sets variant 0 and the ConstraintLayout
 * constructor sets variant 1. bind only ever produces the second shape: it checks each required
 * child of the given view in a fixed order and throws on the first one that is absent. getRoot
 * uses variant to pick which field holds the top-level view, so fields from the two shapes must
 * not be mixed.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are typed as the supertypes View and ViewGroup so that both constructors can store
 * different widget classes in the same slot.
 */
public final class CouponBinding implements ViewBinding {
    /** Layout this binding was built for: 0 uses the LinearLayout root, otherwise the ConstraintLayout one. */
    public final int variant;
    public final TextView applyText;

    public final ViewGroup couponLayout;
    public final TextView couponNameText;
    public final View divider;
    public final View image;
    public final View offImage;
    public final LinearLayout root;
    public final TextView saveUptoText;

    public CouponBinding(LinearLayout linearLayout, RoundedImageView roundedImageView, LinearLayout linearLayout2,
                         RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3,
                         TextView textView4) {
        // In this shape root is the top-level view, offImage holds a RecyclerView and divider
        // holds a TextView, so cast these fields by the constructor's argument types, not by their
        // names.
        this.variant = 0;
        this.root = linearLayout;
        this.image = roundedImageView;
        this.couponLayout = linearLayout2;
        this.offImage = recyclerView;
        this.applyText = textView;
        this.couponNameText = textView2;
        this.saveUptoText = textView3;
        this.divider = textView4;
    }

    public CouponBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView,
                         LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view) {
        this.variant = 1;
        // Here couponLayout is the top-level view and root holds an inner LinearLayout, the
        // reverse of the variant 0 roles; getRoot relies on this.
        this.couponLayout = constraintLayout;
        this.image = constraintLayout2;
        this.offImage = imageView;
        this.root = linearLayout;
        this.applyText = textView;
        this.couponNameText = textView2;
        this.saveUptoText = textView3;
        this.divider = view;
    }

    public static CouponBinding bind(View view) {
        // i always holds the id being checked, so when a lookup yields null the exception at the
        // end names that id.
        int i = ViewIds.clSaveUpto;
        ConstraintLayout constraintLayout = (ConstraintLayout) a.l(i, view);
        if (constraintLayout != null) {
            i = ViewIds.cpnExipredTv;
            // cpnExipredTv must be present but is not stored in the binding.
            if (((TextView) a.l(i, view)) != null) {
                i = ViewIds.ivOff;
                ImageView imageView = (ImageView) a.l(i, view);
                if (imageView != null) {
                    i = ViewIds.llViewMoreCoupon;
                    LinearLayout linearLayout = (LinearLayout) a.l(i, view);
                    if (linearLayout != null) {
                        i = ViewIds.tvApply;
                        TextView textView = (TextView) a.l(i, view);
                        if (textView != null) {
                            i = ViewIds.tvCouponName;
                            TextView textView2 = (TextView) a.l(i, view);
                            if (textView2 != null) {
                                i = ViewIds.tvSaveUpto;
                                TextView textView3 = (TextView) a.l(i, view);
                                if (textView3 != null) {
                                    i = ViewIds.vvvv;
                                    View divider = a.l(i, view);
                                    if (divider != null) {
                                        // The passed view itself becomes the top-level
                                        // ConstraintLayout, so bind throws ClassCastException if
                                        // it is any other type.
                                        return new CouponBinding((ConstraintLayout) view, constraintLayout, imageView,
                                                linearLayout, textView, textView2, textView3, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup yields null; getResourceName turns the id left in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns root; any other value returns couponLayout cast back to
        // ConstraintLayout, matching the second constructor.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return (ConstraintLayout) this.couponLayout;
        }
    }

}
