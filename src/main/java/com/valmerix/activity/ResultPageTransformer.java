package com.valmerix.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Fades the result screen's tabs in and out as they are swiped.
 */
public final class ResultPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
