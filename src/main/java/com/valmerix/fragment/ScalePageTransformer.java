/*
 * Scales ViewPager pages by 1 minus the absolute offset, floored at 0.85. For example, offset 0.1
 * gives 0.9 and offset 0.5 gives 0.85; pages beyond ±1 are reset to full size.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        if (f < -1.0f || f > 1.0f) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return;
        }
        float max = Math.max(0.85f, 1.0f - Math.abs(f));
        view.setScaleX(max);
        view.setScaleY(max);
    }
}
