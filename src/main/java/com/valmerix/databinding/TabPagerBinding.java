/*
 * Holds a tabbed screen's search input, close icon, custom tab layout, nested toolbar binding and
 * view pager, with a LinearLayout root returned by getRoot. The constructor only stores the views
 * it is given, and no lookup happens here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final EditText searchInput;
    public final ImageView closeIcon;
    public final CustomTabLayout tabLayout;
    public final ActionBarBinding toolbar;
    public final ViewPager viewPager;

    public TabPagerBinding(LinearLayout rootView, EditText searchInput, ImageView closeIcon, CustomTabLayout tabLayout, ActionBarBinding toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    
    public View getRoot() {
        return rootView;
    }

}
