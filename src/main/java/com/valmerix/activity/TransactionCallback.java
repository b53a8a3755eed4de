/*
 * Reacts to the GetTransactionDetailsAfterPayment reply for either RecommendedTestActivity or
 * UnAttemptedTestActivity. Success and failure both run closeLoaders first. Success then branches
 * on the screen type and on GiftInfo.isGift, calling that screen's static showGiftDialog or
 * fetchUserInfo.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The details of a finished purchase on the test screens ("GetTransactionDetailsAfterPayment"): a
 * gift shows the gift dialog, anything else reloads the user with the new membership. The loaders
 * close either way.
 */
public final class TransactionCallback extends ResponseResolver<GiftInfo> {
    public final Activity activity;
    public final String amount;
    public final String transactionId;

    public TransactionCallback(Activity activity, Context context, String params, String amount, String transactionId) {
        super(context, false, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.amount = amount;
        this.transactionId = transactionId;
    }

    /**
     * Each screen has its own progress view and its own global dialog. The dialog is dismissed
     * only while the activity is neither finishing nor destroyed and the dialog is showing. Any
     * activity that is not a RecommendedTestActivity is cast to UnAttemptedTestActivity, so only
     * these two screens may be passed in.
     */
    private void closeLoaders() {
        if (activity instanceof RecommendedTestActivity) {
            ((RecommendedTestActivity) activity).dismissProgress();
            if (!activity.isFinishing() && !activity.isDestroyed() && LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
        } else {
            ((UnAttemptedTestActivity) activity).dismissProgress();
            if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
    }

    @Override
    public void success(GiftInfo giftInfo) {
        closeLoaders();
        // A null reply still closes the loaders, but it shows nothing and reloads nothing.
        if (giftInfo == null) {
            return;
        }
        if (activity instanceof RecommendedTestActivity) {
            RecommendedTestActivity screen = (RecommendedTestActivity) activity;
            if (giftInfo.isGift()) {
                RecommendedTestActivity.showGiftDialog(screen, giftInfo, null);
            } else {
                RecommendedTestActivity.fetchUserInfo(screen, true, true);
            }
        } else {
            UnAttemptedTestActivity screen = (UnAttemptedTestActivity) activity;
            if (giftInfo.isGift()) {
                UnAttemptedTestActivity.showGiftDialog(screen, giftInfo, null);
            } else {
                UnAttemptedTestActivity.fetchUserInfo(screen, true, true);
            }
        }
    }

    @Override
    public void failure(APIError error) {
        // A failed call closes the loaders too, so the screen is not left behind a progress
        // dialog.
        closeLoaders();
    }
}
