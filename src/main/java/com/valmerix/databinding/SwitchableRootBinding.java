/*
 * Wraps a root layout and an untyped tag, and getRoot returns the root cast to the class that the
 * variant picks.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {
    // Selects which layout type the root view has
    public final int variant;
    public final ViewGroup rootView;
    /**
     * tag is only stored; nothing in this class reads it.
     */
    public final Object tag;

    public SwitchableRootBinding(int variant, ViewGroup rootView, Object tag) {
        this.variant = variant;
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    public View getRoot() {
        // Variant 0 means ConstraintLayout, 1 means RelativeLayout and any other value means
        // LinearLayout; a root of another class throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
