/*
 * Handles the OK tap on the practice instructions sheet. It opens TestActivity in practice mode
 * with the fragment's course ID, hierarchy, bundle ID and subscription flag, counts the attempt
 * and closes the sheet. The counter is the one-element array shared with
 * PracticeTestClickListener, so the increment here changes which branch the next tap on the
 * practice entry takes.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeInstructionsOkListener implements View.OnClickListener {
    public final PracticeTestClickListener parent;
    public final BottomSheetDialog dialog;

    public PracticeInstructionsOkListener(PracticeTestClickListener parent, BottomSheetDialog bsDialog) {
        this.parent = parent;
        this.dialog = bsDialog;
    }

    @Override
    public void onClick(View vi) {
        Intent quizActivity = new Intent(parent.fragment.activity, TestActivity.class);
        quizActivity.putExtra("ChapterIdPracticeTest", parent.fragment.courseId);
        quizActivity.putExtra("ChapterNamePracticeTest", parent.fragment.hierarchy);
        quizActivity.putExtra("isFromPracticeTest", true);
        quizActivity.putExtra("bundleId", parent.fragment.bundleId);
        quizActivity.putExtra("isActiveSubscriptionOfCourseID", parent.fragment.hasActiveSubscription);
        SharedPreferences.Editor editor = parent.fragment.preferences.edit();
        parent.openCount[0]++;
        // The count is saved under practiceOpenCount, and initListeners reads it back into a fresh
        // array the next time the view is built.
        editor.putInt("practiceOpenCount", parent.openCount[0]).apply();
        FirebaseAnalytics.getInstance(parent.fragment.activity).logEvent("PrctRev_atmpt_instr_okay", null);
        parent.fragment.startActivity(quizActivity);
        dialog.dismiss();
    }
}
