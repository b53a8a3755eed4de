package com.valmerix.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages turn like a stack of cards: the next card waits unseen under the current one, smaller, and
 * fades in and grows into place as the current one slides away. Serves ViewPager and ViewPager2.
 */
public class CardPageTransformer implements ViewPager.PageTransformer, ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        if (position < -1f) {
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // The current card slides left at its own speed.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setTranslationZ(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1f) {
            // The next card stays put under it, fading in and growing; at rest it is unseen.
            page.setAlpha(1f - position);
            page.setTranslationX(width * -position);
            page.setTranslationZ(-1f);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(0f);
        }
    }
}
