/*
 * Opens the practice screen for the tapped course in the Practice & Revise sheet, ignoring taps
 * within one second of the previous tap.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ViewClickListener;

public final class PracticeCourseClickListener implements ViewClickListener {
    public final BottomSheetOpenListener listener;

    public PracticeCourseClickListener(BottomSheetOpenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position, View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // lastClickTime is updated on every tap, accepted or not, so with taps at 0, 600 and 1200
        // ms only the first opens the screen; each rejected tap restarts the window.
        if (currentTime - listener.fragment.lastClickTime > 1000) {
            // The course id, name and image are stored with three separate apply calls before the
            // screen opens with the id and name as extras.
            listener.fragment.preferences.edit()
                    .putString("practiceReviseCourseId", listener.fragment.courses.get(position).getCourseId()).apply();
            listener.fragment.preferences.edit()
                    .putString("practiceReviseCourseName", listener.fragment.courses.get(position).getTitle()).apply();
            listener.fragment.preferences.edit()
                    .putString("practiceReviseCourseImage", listener.fragment.courses.get(position).getImage()).apply();
            Intent intent = new Intent(listener.fragment.requireActivity(), PracticeReviseActivity.class);
            intent.putExtra("courseId", listener.fragment.courses.get(position).getCourseId());
            intent.putExtra("courseName", listener.fragment.courses.get(position).getTitle());
            listener.fragment.startActivity(intent);
        }
        listener.fragment.lastClickTime = currentTime;
    }
}
