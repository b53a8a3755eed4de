/*
 * Holds a ConstraintLayout root together with an ImageView and a LoopingViewPager, all assigned
 * once in the constructor, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.viewPagerLooping.LoopingViewPager;

public final class LoopingPagerBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LoopingViewPager viewPager;

    /**
     * No null checks: a null argument is stored as is and only fails when the field is used.
     */
    public LoopingPagerBinding(ConstraintLayout constraintLayout, ImageView imageView, LoopingViewPager loopingViewPager) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.viewPager = loopingViewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
