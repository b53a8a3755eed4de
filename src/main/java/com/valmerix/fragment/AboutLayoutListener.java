package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the "about" text is laid out, a text longer than three lines is cut to three and "See more"
 * shows; a shorter one hides it. It runs once.
 */
public final class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyProfileFragment fragment;

    public AboutLayoutListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.aboutText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.aboutText.getLineCount() > 3) {
            fragment.aboutText.setMaxLines(3);
            fragment.seeMoreView.setVisibility(View.VISIBLE);
        } else {
            fragment.seeMoreView.setVisibility(View.GONE);
        }
    }
}
