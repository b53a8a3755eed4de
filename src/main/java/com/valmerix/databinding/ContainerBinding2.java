/*
 * Pairs a root ViewGroup with one content view, and variant records which concrete layout the root
 * is so getRoot can cast to it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding2 implements ViewBinding {
    @NonNull
    public final View content;

    @NonNull
    public final ViewGroup root;
    public final int variant;

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 expects a ConstraintLayout root and any other value a LinearLayout. The
        // constructor does not check this, so a mismatched root throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public ContainerBinding2(int i, View content, ViewGroup root) {
        this.variant = i;
        this.root = root;
        this.content = content;
    }
}
