/*
 * Click listener that dismisses the bottom sheet dialog it was built with, whichever view it is
 * attached to.
 */
package com.valmerix.activity;

import android.view.View;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public BottomSheetDismissListener(com.google.android.material.bottomsheet.BottomSheetDialog hVar) {
        bottomSheet = hVar;
    }

    @Override
    public final void onClick(View view) {
        bottomSheet.dismiss();
    }
}
