package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.util.AppDialogs;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener whose type selects the action on target; 9 closes the save-to-my-list sheet and opens the saved
 * list (MySavedListActivity, started by class name until it joins the build).
 */
public final class SaveSheetShowClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SaveSheetShowClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 9) {
            ((BottomSheetDialog) target).dismiss();
            AppDialogs.appContext.startActivity(
                    new Intent().setClassName(AppDialogs.appContext, "com.valmerix.activity.MySavedListActivity"));
        }
    }
}
