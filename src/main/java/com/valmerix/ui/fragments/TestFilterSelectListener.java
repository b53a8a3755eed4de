package com.valmerix.ui.fragments;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.ItemClickCallback;

/**
 * A test picked in the filter sheet: the sheet closes and the discussions reload from the first
 * page for that test, which is marked selected.
 */
public final class TestFilterSelectListener implements ItemClickCallback {
    public final TestDiscussionFragment fragment;
    public final BottomSheetDialog dialog;

    public TestFilterSelectListener(TestDiscussionFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position) {
        dialog.dismiss();
        fragment.testId = fragment.tests.get(position).getTestId();
        fragment.binding.tvTestName.setText(fragment.tests.get(position).getTestName());
        fragment.pageNumber = 0;
        fragment.tests.clear();
        fragment.loadDiscussions(position);
    }
}
