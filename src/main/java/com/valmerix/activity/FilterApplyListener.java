/*
 * Handles the filter sheet's confirm button: with a filter chosen it closes the sheet, marks that
 * row in the shared filter adapter, takes the matching option's id as the activity's quizId and
 * posts ApplyFilterRunnable to reload; with no choice it only shows a toast.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.adapter.FilterOptionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FilterApplyListener implements View.OnClickListener {
    public final ForumActivity1 activity;
    public final BottomSheetDialog dialog;

    public FilterApplyListener(ForumActivity1 forumActivity, BottomSheetDialog dialog) {
        this.activity = forumActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ForumActivity1 activityState = this.activity;
        // Only -1 counts as no selection; otherwise the index is whatever the adapter callback
        // last stored, starting from the int default 0.
        if (activityState.selectedFilterIndex != -1) {
            dialog.dismiss();
            if (activityState.selectedFilterIndex < activityState.filterAdapter.getItemCount()) {
                FilterOptionAdapter filterAdapter = activityState.filterAdapter;
                filterAdapter.selectedPos = activityState.selectedFilterIndex;
                filterAdapter.notifyDataSetChanged();
            }
            // Checked apart from the adapter bound because labels and options are separate lists;
            // an index past the options leaves quizId unchanged.
            if (activityState.selectedFilterIndex < activityState.filterOptions.size()) {
                activityState.quizId = String.valueOf(activityState.filterOptions.get(activityState.selectedFilterIndex).getId());
            }
            activityState.runOnUiThread(new ApplyFilterRunnable(this));
        } else {
            Toast.makeText(activityState, "Please select an option!", Toast.LENGTH_SHORT).show();
        }
    }
}
