/*
 * Holds an image view and three other views under a root whose layout class depends on the variant
 * number. Callers pass every view, the tag and the variant through the constructor, and getRoot
 * casts the stored root back to the class that variant selects.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
    // Selects which layout type the root view has
    public final int variant;
    public final ViewGroup rootView;
    public final ImageView image;
    public final View topView;
    public final View middleView;
    public final View bottomView;
    public final Object tag;

    public ImageOverlayBinding(ViewGroup rootView, ImageView image, View topView, View middleView, View bottomView, Object tag, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.tag = tag;
    }

    @Override
    public View getRoot() {
        // Variant 0 means a RelativeLayout root and every other value means a CardView root; if
        // the stored root is not of the selected class, the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }
}
