package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back, handled on key-up only: from the chapter list it returns to the course list and resets the
 * title; from the course list it dismisses the sheet.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetOpenListener listener;
    public final BottomSheetDialog dialog;

    public PracticeSheetKeyListener(BottomSheetOpenListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener.fragment.enrolledCoursesList.getVisibility() != View.VISIBLE) {
            listener.fragment.chapterList.setVisibility(View.GONE);
            listener.fragment.enrolledCoursesList.setVisibility(View.VISIBLE);
            listener.fragment.titleView.setText("Practice & Revise");
            // Returning true consumes the key, so the dialog's own back handling does not also
            // dismiss it.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener.fragment.enrolledCoursesList.getVisibility() == View.VISIBLE) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
