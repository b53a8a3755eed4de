package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class SwitchableLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding was created for, and so the type of the root view.
    public final int variant;
    public final ViewGroup rootView;
    public final Object child;

    public SwitchableLayoutBinding(int variant, ViewGroup viewGroup, Object object) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.child = object;
    }

    @Override
    public final View getRoot() {
        // Only variant 0 is treated as a LinearLayout; every other value, including negatives,
        // casts the root to CardView and throws ClassCastException if it is not one.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }
}
