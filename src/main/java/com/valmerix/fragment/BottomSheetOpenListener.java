/*
 * Builds and shows the Practice & Revise bottom sheet on each click, listing the fragment's
 * courses. It stores the sheet's course list, chapter list and title view on the fragment, where
 * PracticeSheetKeyListener reads them to step back from chapters to courses on back; course taps
 * go to PracticeCourseClickListener.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter3;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class BottomSheetOpenListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;

    public BottomSheetOpenListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2);
        View sheetView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
        dialog.setContentView(sheetView);
        dialog.show();

        // These fields are overwritten on every open, so the fragment always refers to the most
        // recent sheet.
        fragment.enrolledCoursesList = sheetView.findViewById(R.id.rvEnrolledCourses2);
        fragment.chapterList = sheetView.findViewById(R.id.rvChapterList);
        fragment.titleView = sheetView.findViewById(R.id.tv1);
        fragment.titleView.setText("Practice & Revise");

        ConstraintLayout clTopbar = sheetView.findViewById(R.id.clTopbar);
        TextView tvFreeTests = sheetView.findViewById(R.id.tvfreetests);
        // Free users with 4 or fewer practice opens see a banner, e.g. a count of 1 gives "You've
        // got 4 Free attempts!". Everyone else gets an invisible bar and a title with zero
        // margins.
        int count = fragment.preferences.getInt("practiceOpenCount", 0);
        if (!fragment.userCacheManager.isPaidUser() && count <= 4) {
            clTopbar.setVisibility(View.VISIBLE);
            tvFreeTests.setText("You've got " + (5 - count) + " Free attempts!");
        } else {
            clTopbar.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) fragment.titleView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // Each open gives the chapter adapter a new empty map and list, so nothing from an earlier
        // sheet carries over.
        fragment.chapterTestsMap = new HashMap<>();
        fragment.chapterItems = new ArrayList<>();
        ChapterListAdapter chapterlistAdapter = new ChapterListAdapter(fragment.getActivity(), fragment.chapterTestsMap, fragment.chapterItems);
        fragment.chapterList.setAdapter(chapterlistAdapter);
        fragment.chapterList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));

        fragment.enrolledCoursesList.setVisibility(View.VISIBLE);
        // The course list is the fragment's courses as last read in onCreateView.
        CourseListAdapter3 coursesListAdapter = new CourseListAdapter3(fragment.getActivity(), fragment.courses, "", new PracticeCourseClickListener(this));

        dialog.setOnKeyListener(new PracticeSheetKeyListener(this, dialog));
        fragment.enrolledCoursesList.setAdapter(coursesListAdapter);
        fragment.enrolledCoursesList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        dialog.show();
    }
}
