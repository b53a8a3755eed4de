package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

// The app's TabLayout; callers use TabLayout's own members (setupWithViewPager, getTabAt).
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
