package com.valmerix.activity;

import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.util.CommonUtil;

/** "Switch App": opens the main app when it is installed, else offers its download. */
public final class SwitchAppDialogListener implements CommonChoiceDialog.CommonChoiceListener {
    public final HomeActivity activity;

    public SwitchAppDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.showSwitchOrDownloadAppSheet(CommonUtil.Companion.isCompanionAppInstalled(activity));
    }
}
