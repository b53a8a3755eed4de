package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the explore screen while a category's list is open returns to the category choice;
 * otherwise back goes on as usual.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final ExploreCourseFragment fragment;

    public BackKeyListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || fragment.defaultSelection
                || fragment.binding.mScroll.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.binding.mScroll.setVisibility(View.GONE);
        }
        return true;
    }
}
