/*
 * Gives one type to two form-like layouts: one rooted at a CardView and one rooted at a
 * NestedScrollView that has a text-input field. Each constructor fixes variant, and getRoot casts
 * root back to the matching type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {

    @NonNull
    public final View inputField;

    @NonNull
    public final View inputLayout;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Variant 0: the CardView root fits the FrameLayout field because CardView extends
     * FrameLayout. The RecyclerView fills container and the last TextView fills scrollView, so in
     * this variant scrollView is a text view, not a scrolling one.
     */
    public FormBinding(@NonNull CardView rootView, @NonNull ConstraintLayout inputField, @NonNull ImageView inputLayout, @NonNull RecyclerView container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView scrollView) {
        this.variant = 0;
        this.root = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }

    /**
     * Variant 1: root and scrollView both receive NestedScrollView instances, and inputField and
     * inputLayout hold the Material text-input views.
     */
    public FormBinding(@NonNull NestedScrollView rootView, @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout, @NonNull LinearLayout container, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.variant = 1;
        this.root = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.container = container;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only variant 0 yields a CardView; any other value takes the NestedScrollView cast.
        switch (this.variant) {
            case 0:
                return (CardView) this.root;
            default:
                return (NestedScrollView) this.root;
        }
    }

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View scrollView;
    public final int variant;
}
