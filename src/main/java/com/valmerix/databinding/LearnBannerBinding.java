/*
 * Keeps the banner root as a plain View in llBanner. bind accepts any View, but getRoot casts to
 * LinearLayout, so a root of another type fails only when getRoot is called.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The older Learn tab's banner (llBanner). */
public final class LearnBannerBinding implements ViewBinding {
    public final View llBanner;

    private LearnBannerBinding(View root) {
        llBanner = root;
    }

    public static LearnBannerBinding bind(View root) {
        return new LearnBannerBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) llBanner;
    }
}
