/*
 * Groups a LinearLayout root, an ImageView and two plain views for one item layout, together with
 * an int that records the layout variant. The constructor stores all five arguments unchanged and
 * accepts any int value.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {

    // Layout variant this binding was created for; both variants share the same root
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    public ItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull View viewFirst, @NonNull View viewSecond, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return rootView, so a variant of 0, 1 or any other value yields the same
        // root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
