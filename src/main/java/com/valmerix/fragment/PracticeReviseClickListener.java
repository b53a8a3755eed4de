/*
 * Opens the practice-and-revise bottom sheet: it inflates the sheet, stores its lists and title on
 * the fragment, fills a chapter list from the fragment's grouped unattempted tests and a course
 * list from its courses, and hands course taps and key events to helper listeners that receive
 * this listener and the dialog. A free-attempts banner appears only for non-premium users with at
 * most four recorded opens.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter3;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeReviseClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;

    public PracticeReviseClickListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        this.fragment = unAttemptedTestFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.requireActivity();
        int i = StyleRes.AppBottomSheetDialogTheme2;
        BottomSheetDialog dialog = new BottomSheetDialog(activity, i);
        int i2 = LayoutIds.bsd_attempt_a_practice_test;
        View inflate = LayoutInflater.from(this.fragment.getActivity()).inflate(i2, null);
        dialog.setContentView(inflate);
        dialog.show();
        // These views are stored on the fragment, replacing any from an earlier opening, so code
        // holding the fragment reaches the current sheet.
        this.fragment.courseList = (RecyclerView) inflate.findViewById(ViewIds.rvEnrolledCourses2);
        this.fragment.chapterList = (RecyclerView) inflate.findViewById(ViewIds.rvChapterList);
        this.fragment.sheetTitle = (TextView) inflate.findViewById(ViewIds.tv1);
        this.fragment.sheetTitle.setText("Practice & Revise");
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(ViewIds.clTopbar);
        TextView textView = (TextView) inflate.findViewById(ViewIds.tvfreetests);
        int i3 = this.fragment.preferences.getInt("practiceOpenCount", 0);
        // The banner is hidden for premium users or once practiceOpenCount exceeds 4, and the
        // title's margins are zeroed to close the gap it leaves.
        if (this.fragment.userCache.isPremium() || i3 > 4) {
            constraintLayout.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) this.fragment.sheetTitle.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            // For example, a count of 2 yields "You've got 3 Free attempts!"; counts 0 to 4 give 5
            // down to 1.
            String hasUsed = "You've got " + (5 - i3) + " Free attempts!";
            textView.setText(hasUsed);
        }
        // The chapter list shows testsByCategory as filled at this moment by the fragment's
        // unattempted-tests request.
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter(this.fragment.getActivity(), this.fragment.testsByCategory, this.fragment.sheetCachedTests);
        this.fragment.chapterList.setAdapter(chapterListAdapter);
        this.fragment.chapterList.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), 1, false));
        this.fragment.courseList.setVisibility(View.VISIBLE);
        // Course taps go to PracticeCourseSelectListener, which reaches the fragment through this
        // listener and dismisses the dialog it is given.
        CourseListAdapter3 adapter = new CourseListAdapter3(this.fragment.getActivity(), this.fragment.courses, "", new PracticeCourseSelectListener(this, dialog));
        dialog.setOnKeyListener(new PracticeSheetKeyListener(this, dialog));
        this.fragment.courseList.setAdapter(adapter);
        RecyclerView recyclerView = this.fragment.courseList;
        this.fragment.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), 1, false));
        dialog.show();
    }
}
