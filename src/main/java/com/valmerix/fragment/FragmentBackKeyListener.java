package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

/** Back while the attempted tab is open returns to the unattempted tab; otherwise back goes on as usual. */
public final class FragmentBackKeyListener implements View.OnKeyListener {
    public final UnAttemptedTestFragment fragment;

    public FragmentBackKeyListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || fragment.binding.rlAttempted.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.binding.tvUnattempted.performClick();
        }
        return true;
    }
}
