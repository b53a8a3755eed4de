package com.payu.india.Payu;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.fragment.UnAttemptedTestFragment;

/**
 * The app's own click on a row of the test screen's chapter menu (a shrinker-made name): keeps
 * the picked chapter and closes the menu.
 */
public final class a implements ItemClickCallback {
    public final UnAttemptedTestFragment fragment;

    public a(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.selectedChapterPosition = position;
        if (fragment.chapterDialog != null) {
            fragment.chapterDialog.dismiss();
        }
    }
}
