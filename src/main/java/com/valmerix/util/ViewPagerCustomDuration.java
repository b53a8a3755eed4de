/*
 * Replaces ViewPager's private scroller, found by reflection, with one that stretches every
 * requested scroll duration by a fixed factor. The new scroller reuses the pager's own
 * interpolator, so only the timing changes.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

// A ViewPager whose page changes scroll more slowly than ViewPager's own.
public class ViewPagerCustomDuration extends ViewPager {
    /**
     * Multiplier applied to each duration ViewPager asks for; a requested 200 ms page change runs
     * for 600 ms.
     */
    private static final double SCROLL_DURATION_FACTOR = 3.0;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // sInterpolator is static, hence get(null); the swap runs after super(), replacing the
            // scroller that construction set up.
            scroller.set(this, new DurationScroller(context, (Interpolator) interpolator.get(null)));
        } catch (ReflectiveOperationException e) {
            // Keeps ViewPager's own scroller and duration.
        }
    }

    private static final class DurationScroller extends Scroller {
        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * SCROLL_DURATION_FACTOR));
        }
    }
}
