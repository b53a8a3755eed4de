/*
 * Handles a course tap in the practice-and-revise sheet: it stores the chosen course in
 * preferences, opens PracticeReviseActivity for it and closes the sheet, using the fragment's
 * lastClickTime to drop repeat taps.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeCourseSelectListener implements ViewClickListener {
    public final PracticeReviseClickListener clickListener;
    public final BottomSheetDialog dialog;

    public PracticeCourseSelectListener(PracticeReviseClickListener practiceReviseClickListener, BottomSheetDialog bottomSheetDialog) {
        this.clickListener = practiceReviseClickListener;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Elapsed realtime gives a millisecond gap, e.g. taps at 5000 and 5800 differ by 800,
        // which is not above 1000, so the second tap is dropped.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ignore repeated taps within one second
        if (elapsedRealtime - this.clickListener.fragment.lastClickTime > 1000) {
            // Position i indexes fragment.courses, the same list the sheet's course adapter was
            // built from.
            this.clickListener.fragment.preferences.edit().putString("practiceReviseCourseId", this.clickListener.fragment.courses.get(i).getCourseId()).apply();
            this.clickListener.fragment.preferences.edit().putString("practiceReviseCourseName", this.clickListener.fragment.courses.get(i).getTitle()).apply();
            this.clickListener.fragment.preferences.edit().putString("practiceReviseCourseImage", this.clickListener.fragment.courses.get(i).getImage()).apply();
            Intent intent = new Intent(this.clickListener.fragment.requireActivity(), PracticeReviseActivity.class);
            intent.putExtra("courseId", this.clickListener.fragment.courses.get(i).getCourseId());
            intent.putExtra("courseName", this.clickListener.fragment.courses.get(i).getTitle());
            this.clickListener.fragment.startActivity(intent);
            this.dialog.dismiss();
        }
        // Stored on every tap, accepted or not, so the one-second window counts from the latest
        // tap.
        this.clickListener.fragment.lastClickTime = elapsedRealtime;
    }


}
