/*
 * Holds a root layout, an inner container, an overlay view and an untyped extra, all filled by the
 * single constructor along with a variant the caller chooses. getRoot casts root by variant
 * without checking, so the caller must pass a root whose class matches the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PairContainerBinding implements ViewBinding {

    /** Layout this binding was built for: 0 RelativeLayout, 1 ConstraintLayout, otherwise LinearLayout root. */
    public final int variant;
    public final ViewGroup contentContainer;
    public final Object extra;
    public final View overlay;
    public final ViewGroup root;

    public PairContainerBinding(ViewGroup viewGroup, ViewGroup viewGroup2, Object obj, View view, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.contentContainer = viewGroup2;
        this.extra = obj;
        this.overlay = view;
    }
    @Override
    public final View getRoot() {
        // Any variant other than 0 or 1 falls through to the LinearLayout cast.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
