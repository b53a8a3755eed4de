package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewClickListener;

/**
 * A click on a row of the expanded solutions list acts as the same click on the collapsed list:
 * the header opens the practice of the incorrect questions, a question opens in the bottom sheet.
 */
public final class ExpandedSolutionClickListener implements ViewClickListener {
    public final TestSolutionsFragment fragment;

    public ExpandedSolutionClickListener(TestSolutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        fragment.solutionsAdapter.listener.onItemClick(position, view);
    }
}
