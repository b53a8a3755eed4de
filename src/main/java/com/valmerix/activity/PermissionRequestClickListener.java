/*
 * Click handler for a bottom sheet button. It closes the sheet first and then asks for the given
 * runtime permissions through the activity's activityContext, using request code 5475, which the
 * permission result callback must match to recognise this request.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final BottomSheetDialog bottomSheet;
    public final String[] permissions;

    public PermissionRequestClickListener(ContentPageActivity_Depricated contentPageActivity_Depricated, BottomSheetDialog bottomSheet, String[] permissions) {

        this.activity = contentPageActivity_Depricated;
        this.bottomSheet = bottomSheet;
        this.permissions = permissions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        this.bottomSheet.dismiss();
        ActivityCompat.requestPermissions(this.activity.activityContext, this.permissions, 5475);
    }
}
