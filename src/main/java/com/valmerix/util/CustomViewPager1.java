package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

// The instructions dialog's pager; the Next button moves it with setCurrentItem.
public class CustomViewPager1 extends ViewPager {
    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
