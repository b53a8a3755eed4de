/*
 * Both touch hooks return false: the pager neither intercepts touches from its children nor
 * consumes any itself, so taps still reach the page views.
 */
package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// A ViewPager that ignores swipes; only setCurrentItem changes its page.
public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unconsumed events go back to the parent view.
        return false;
    }
}
