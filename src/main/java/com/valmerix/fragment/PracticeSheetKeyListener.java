package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back, handled on key-up only, in the Practice & Revise sheet of the attempted tests
 * (BottomSheetOpenListener) or of the unattempted tests (PracticeReviseClickListener): from the
 * chapter list it returns to the course list and resets the title; from the course list it
 * dismisses the sheet.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetOpenListener listener;
    public final PracticeReviseClickListener clickListener;
    public final BottomSheetDialog dialog;

    public PracticeSheetKeyListener(BottomSheetOpenListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.clickListener = null;
        this.dialog = dialog;
    }

    public PracticeSheetKeyListener(PracticeReviseClickListener practiceReviseClickListener, BottomSheetDialog bottomSheetDialog) {
        this.listener = null;
        this.clickListener = practiceReviseClickListener;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        View courses = listener != null ? listener.fragment.enrolledCoursesList : clickListener.fragment.courseList;
        View chapters = listener != null ? listener.fragment.chapterList : clickListener.fragment.chapterList;
        TextView title = listener != null ? listener.fragment.titleView : clickListener.fragment.sheetTitle;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && courses.getVisibility() != View.VISIBLE) {
            chapters.setVisibility(View.GONE);
            courses.setVisibility(View.VISIBLE);
            title.setText("Practice & Revise");
            // Returning true consumes the key, so the dialog's own back handling does not also
            // dismiss it.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && courses.getVisibility() == View.VISIBLE) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
