/*
 * Holds a ConstraintLayout root with one ImageView and one TextView, all set once in the
 * constructor, and getRoot hands back the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * Arguments are stored as given, with no lookups or null checks.
     */
    public ImageTextItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
