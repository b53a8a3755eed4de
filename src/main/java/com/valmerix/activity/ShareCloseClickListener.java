/*
 * Click handler shared by rows of a HomeActivity bottom sheet; the rows are told apart by the
 * action code passed in at construction. Only action 3 does extra work before the sheet closes.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.util.CommonUtil;

public final class ShareCloseClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public ShareCloseClickListener(int action, HomeActivity activity, BottomSheetDialog dialog) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // action 3: the refer row of the learn-and-earn sheet shares the app and closes the sheet.
        if (action == 3) {
            activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share", null);
            CommonUtil.Companion.shareApp(activity);
        }
        // Every action ends here, so any code other than 3 just closes the sheet.
        dialog.dismiss();
    }
}
