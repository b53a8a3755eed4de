package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Confirm of the filter sheet: the chosen test becomes the screen's filter and its marked
 * questions are loaded (index 0 is all tests).
 */
public final class FilterConfirmClickListener implements View.OnClickListener {
    public final MarkedForReviewActivity activity;
    public final BottomSheetDialog dialog;

    public FilterConfirmClickListener(MarkedForReviewActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.testListAdapter.selectedPosition = activity.selectedPosition;
        activity.testNameText.setText(activity.testNames.get(activity.selectedPosition));
        activity.fetchAllMarkedQuestions();
    }
}
