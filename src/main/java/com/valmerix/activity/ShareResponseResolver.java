/*
 * Completes the share that ShareClickListener starts, and both outcomes dismiss the progress
 * dialog. A returned URL is prefixed with "Check out this test: " and handed to a system chooser
 * titled "Share using". A missing URL shows a something-went-wrong alert.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareResponseResolver extends ResponseResolver<ApiResponse> {
    public final ShareClickListener clickListener;

    public ShareResponseResolver(ShareClickListener clickListener, TestResultActivity activity, String searchText) {
        // The activity is passed only as context, while the listener is kept, so later calls reach
        // the activity through clickListener.activity.
        super(activity, false, true, "CreateWebUrl", searchText);
        this.clickListener = clickListener;
    }

    @Override
    public final void failure(APIError error) {
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        ProgressDialogHelper.dismiss();
        // A null or empty URL takes the alert branch instead of opening the chooser.
        if (!TextUtils.isEmpty(apiResponse.getUrl())) {
            Intent shareIntent = androidx.activity.b.j("android.intent.action.SEND",
                    "text/plain",
                    "android.intent.extra.TEXT",
                    "Check out this test: " + apiResponse.getUrl());
            clickListener.activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
        } else {
            CommonDialog dialog = new CommonDialog(clickListener.activity);
            dialog.showAlert(null, clickListener.activity.getString(StringRes.something_went_wrong), "OK", false,
                    new ShareDialogCallback());
        }
    }

    /**
     * OK callback for the alert that performs no action.
     */
    private static class ShareDialogCallback implements CommonDialog.DialogCallback {
        @Override
        public void onOkClick() {

        }
    }
}
