package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back-key handling for the Practice & Revise sheet.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeReviseClickListener clickListener;
    public final BottomSheetDialog dialog;

    public PracticeSheetKeyListener(PracticeReviseClickListener practiceReviseClickListener, BottomSheetDialog bottomSheetDialog) {
        this.clickListener = practiceReviseClickListener;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back from the chapter list returns to the course list; back from the course list closes the sheet
        if (i == 4 && keyEvent.getAction() == 1 && this.clickListener.fragment.courseList.getVisibility() != View.VISIBLE) {
            this.clickListener.fragment.chapterList.setVisibility(View.GONE);
            this.clickListener.fragment.courseList.setVisibility(View.VISIBLE);
            this.clickListener.fragment.sheetTitle.setText("Practice & Revise");
            return true;
        }
        if (i == 4 && keyEvent.getAction() == 1 && this.clickListener.fragment.courseList.getVisibility() == View.VISIBLE) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }


}
