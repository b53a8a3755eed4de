/*
 * Processes the GetTransactionDetailsAfterPayment response for the subscription payment screen.
 * Every path first stops loading, dismisses the shared progress dialog while the activity is
 * alive, stops the banner shimmer and hides the banner and the scroll view. For a gift, success
 * leads to the gift success view, while a failed status check saves the failed bundle in
 * preferences, schedules a failure alarm and reports the cancelled payment. For any other payment,
 * success shows the success statement and updates the cached profile, and on the unchecked path it
 * goes on to phone verification. On an error the lookup is requested again while the activity's
 * retryCount is below 3.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.valmerix.StringRes;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class TransactionDetailsResolver extends ResponseResolver<GiftInfo> {
    public final SubscriptionPaymentActivity_Depricated paymentActivity;
    /**
     * When true, giftInfo.isSuccess chooses between the success and failure paths; when false, the
     * response is treated as a success without reading isSuccess.
     */
    public final boolean checkStatus;
    public final String statusFlag;
    public final String amount;

    public TransactionDetailsResolver(SubscriptionPaymentActivity_Depricated depricated, Activity activity, String trId, boolean checkStatus, String amount) {
        // The base class gets the activity argument and the transaction id along with the call
        // name; the payment screen itself is kept separately in paymentActivity.
        super(activity, false, true, "GetTransactionDetailsAfterPayment", trId);
        paymentActivity = depricated;
        this.checkStatus = checkStatus;
        statusFlag = "true";
        this.amount = amount;
    }

    @Override
    public final void onError(APIError aPIError) {

        aPIError.getMessage();
        SubscriptionPaymentActivity_Depricated depricated = paymentActivity;
        // Retry the lookup a limited number of times
        if (depricated.retryCount < 3) {
            // retryCount lives on the activity, so the cap of 3 counts across every resolver
            // created for that screen, not just this one.
            depricated.retryCount = depricated.retryCount + 1;
            depricated.getTransactionDetails(depricated.transactionId, "300", false);
        }
        // This cleanup runs whether or not a retry was started, so the banner and the scroll view
        // stay hidden while a retry is pending.
        depricated.stopLoading();
        if (ProgressDialogHelper.isShowing() && !depricated.isFinishing() && !depricated.isDestroyed()) {
            ProgressDialogHelper.dismiss();
        }
        depricated.binding.bannerSection.stopShimmer();
        depricated.binding.bannerSection.setVisibility(View.GONE);
        depricated.binding.scrollView.setVisibility(View.GONE);
    }

    @Override
    public void success(GiftInfo giftInfo) {

        String str = amount;
        // A non-empty amount that is not a number throws NumberFormatException here, before any
        // view is touched.
        if (str != null && !str.isEmpty()) {
            Float.parseFloat(str);
        }
        // A null title or image becomes an empty string, so the title fallbacks below are chosen
        // on emptiness alone.
        String bundleTitle = giftInfo.getBundleTitle() != null ? giftInfo.getBundleTitle() : "";
        String bundleIcon = giftInfo.getBundleImage() != null ? giftInfo.getBundleImage() : "";

        // Gifts take their own route, ending in showGiftSuccess rather than the subscription
        // success layout.
        if (giftInfo.isGift()) {
            SubscriptionPaymentActivity_Depricated depricated = paymentActivity;
            depricated.stopLoading();
            if (ProgressDialogHelper.isShowing() && !depricated.isFinishing() && !depricated.isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }
            depricated.binding.bannerSection.stopShimmer();
            depricated.binding.bannerSection.setVisibility(View.GONE);
            depricated.binding.scrollView.setVisibility(View.GONE);
            // Without a status check, a gift is shown as successful straight away.
            if (!checkStatus) {
                depricated.showGiftSuccess(giftInfo, bundleTitle);

            } else if (giftInfo.isSuccess()) {
                depricated.showGiftSuccess(giftInfo, bundleTitle);

            } else {
                androidx.activity.b.q(depricated.prefs, "failed_status", true);
                // Stores the failed bundle's id, image and title under the failed_bundle_* keys;
                // the title falls back to the valmerix_infinity string when the response has none.
                depricated.prefs.edit().putInt("failed_bundle_id", depricated.bundleId).apply();
                android.support.v4.media.session.h.p(depricated.prefs, "failed_bundle_image", bundleIcon);
                if (bundleTitle != null && !bundleTitle.isEmpty()) {
                    depricated.bundleTitle = bundleTitle;
                } else {
                    depricated.bundleTitle = depricated.getString(StringRes.valmerix_infinity);
                }
                depricated.prefs.edit().putString("failed_bundle_title", depricated.bundleTitle).apply();
                int i = SubscriptionPaymentActivity_Depricated.DEFAULT_STATUS;
                Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + depricated.bundleTitle + depricated.finalAmount);
                // The alarm receives the title from the response, which may be empty, while
                // preferences received the fallback title.
                depricated.scheduleFailureAlarm(bundleTitle);
                depricated.trackFailureAndShowPopup(true);
                depricated.sendCancelledPayment("Transaction Failed");
            }
        } else {
            boolean z = checkStatus;
            // Fallback contact number for the success statement
            String str4 = "5550100100";
            // For non-gift payments, checkStatus chooses between this checked branch and the
            // unchecked branch further down, and only the unchecked branch goes on to phone
            // verification.
            if (z) {
                SubscriptionPaymentActivity_Depricated depricated2 = paymentActivity;
                depricated2.stopLoading();
                if (ProgressDialogHelper.isShowing() && !depricated2.isFinishing() && !depricated2.isDestroyed()) {
                    ProgressDialogHelper.dismiss();
                }
                depricated2.binding.bannerSection.stopShimmer();
                depricated2.binding.bannerSection.setVisibility(View.GONE);
                depricated2.binding.scrollView.setVisibility(View.GONE);
                // Only a confirmed success reaches the success layout; otherwise the same failure
                // steps as in the gift branch run.
                if (giftInfo.isSuccess()) {
                    depricated2.onPaymentSuccess();
                    Toast.makeText(depricated2, "Transaction Successful", Toast.LENGTH_LONG).show();
                    SubscriptionPaymentData subscriptionPaymentData = depricated2.paymentData;
                    if (subscriptionPaymentData != null && !TextUtils.isEmpty(subscriptionPaymentData.getOfferCode())) {
                        depricated2.paymentData.getClass();
                    }
                    // A contact number from paymentData replaces the fallback only when
                    // paymentData exists and the number is not empty.
                    if (depricated2.paymentData != null && !TextUtils.isEmpty(depricated2.paymentData.getContactNumber())) {
                        str4 = depricated2.paymentData.getContactNumber();
                    }
                    String str5 = CommonUtil.TAG;
                    // success_statement is formatted with the contact number and passed through
                    // CommonUtil's fromHtml before it is shown.
                    depricated2.binding.chipSection.tvSuccessStatement.setText(CommonUtil.Companion.fromHtml(depricated2.getString(StringRes.success_statement, str4)));
                    ((NestedScrollView) depricated2.binding.chipSection.successLayout).setVisibility(View.VISIBLE);
                    depricated2.isEmoneyDialogShown = true;
                    depricated2.binding.contentLayout.setVisibility(View.GONE);
                    // A profile in the response replaces the cached one, with its payment info
                    // cleared first; without one, refreshUserData gets the enrolment flag and the
                    // enrolled course id.
                    if (giftInfo.getUserProfile() != null) {
                        if (depricated2.userCacheManager.getUserProfile() != null) {

                            depricated2.userCacheManager.clearUserProfile();
                        }
                        if (giftInfo.getUserProfile().getPaymentInfo() != null) {
                            // This changes the response object itself, which is the same object
                            // cached on the next line and later handed to the delayed runnable.
                            giftInfo.getUserProfile().setPaymentInfo(null);
                        }
                        depricated2.userCacheManager.setUserProfile(giftInfo.getUserProfile());
                    } else {
                        depricated2.refreshUserData(giftInfo.isEnrolled(), giftInfo.getEnrolledCourseId());
                    }
                    // Runs PostPaymentRunnable, built with this resolver and the response, 5000 ms
                    // later on a Handler tied to the current thread's looper.
                    new Handler().postDelayed(new PostPaymentRunnable(0, this, giftInfo), 5000L);
                    if (giftInfo.isEnrolled()) {
                        depricated2.onEnrolled();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("CatName", depricated2.catName);
                    depricated2.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
                } else {
                    androidx.activity.b.q(depricated2.prefs, "failed_status", true);
                    depricated2.prefs.edit().putInt("failed_bundle_id", depricated2.bundleId).apply();
                    android.support.v4.media.session.h.p(depricated2.prefs, "failed_bundle_image", bundleIcon);
                    if (bundleTitle != null && !bundleTitle.isEmpty()) {
                        depricated2.bundleTitle = bundleTitle;
                    } else {
                        depricated2.bundleTitle = depricated2.getString(StringRes.valmerix_infinity);
                    }
                    depricated2.prefs.edit().putString("failed_bundle_title", depricated2.bundleTitle).apply();
                    depricated2.scheduleFailureAlarm(bundleTitle);
                    depricated2.trackFailureAndShowPopup(true);
                    depricated2.sendCancelledPayment("Transaction Failed");
                }
            } else {
                // Without a status check the payment is treated as successful: the same success
                // layout and profile steps as above run, followed by the phone verification step.
                SubscriptionPaymentActivity_Depricated depricated3 = paymentActivity;
                depricated3.stopLoading();
                if (ProgressDialogHelper.isShowing() && !depricated3.isFinishing() && !depricated3.isDestroyed()) {
                    ProgressDialogHelper.dismiss();
                }
                depricated3.binding.bannerSection.stopShimmer();
                depricated3.binding.bannerSection.setVisibility(View.GONE);
                depricated3.binding.scrollView.setVisibility(View.GONE);
                depricated3.onPaymentSuccess();
                Toast.makeText(depricated3, "Transaction Successful", Toast.LENGTH_LONG).show();
                SubscriptionPaymentData subscriptionPaymentData3 = depricated3.paymentData;
                if (subscriptionPaymentData3 != null && !TextUtils.isEmpty(subscriptionPaymentData3.getOfferCode())) {
                    depricated3.paymentData.getClass();
                }
                if (depricated3.paymentData != null && !TextUtils.isEmpty(depricated3.paymentData.getContactNumber())) {
                    str4 = depricated3.paymentData.getContactNumber();
                }
                String str6 = CommonUtil.TAG;
                depricated3.binding.chipSection.tvSuccessStatement.setText(CommonUtil.Companion.fromHtml(depricated3.getString(StringRes.success_statement, str4)));
                ((NestedScrollView) depricated3.binding.chipSection.successLayout).setVisibility(View.VISIBLE);
                depricated3.isEmoneyDialogShown = true;
                depricated3.binding.contentLayout.setVisibility(View.GONE);
                if (giftInfo.getUserProfile() != null) {
                    if (depricated3.userCacheManager.getUserProfile() != null) {
                        depricated3.userCacheManager.clearUserProfile();
                    }
                    if (giftInfo.getUserProfile().getPaymentInfo() != null) {
                        giftInfo.getUserProfile().setPaymentInfo(null);
                    }
                    depricated3.userCacheManager.setUserProfile(giftInfo.getUserProfile());
                } else {
                    depricated3.refreshUserData(giftInfo.isEnrolled(), giftInfo.getEnrolledCourseId());
                }
                // Uses the same 5000 ms delay as the checked path, but posts a y built from 2,
                // this resolver and the response.
                new Handler().postDelayed(new androidx.work.impl.utils.y(2, this, giftInfo), 5000L);
                if (giftInfo.isEnrolled()) {
                    depricated3.onEnrolled();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("CatName", depricated3.catName);
                depricated3.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle2);
                UserProfile userProfile = depricated3.userCacheManager.getUserProfile();
                // Only a user whose cached profile is missing or unverified, and who has no
                // number_already_verified flag, goes through truecallerSdk when isUsable is true;
                // every other case opens PhoneVerifyActivity.
                if ((userProfile == null || !userProfile.isPhoneVerified()) && !depricated3.prefs.getBoolean("number_already_verified", false)) {
                    if (depricated3.truecallerSdk.isUsable()) {
                        depricated3.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                        depricated3.truecallerSdk.getUserProfile(depricated3);
                    } else {
                        Intent intent = new Intent(depricated3, PhoneVerifyActivity.class);
                        intent.putExtra("isSuccess", true);
                        intent.putExtra("header", "Please share your contact details to receive the confirmation message");
                        intent.putExtra("BundleTitle", bundleTitle);
                        intent.putExtra("BundleIcon", bundleIcon);
                        depricated3.startActivity(intent);
                    }
                } else {
                    // Already-verified users still open PhoneVerifyActivity with the same extras
                    // as the unverified case above: isSuccess true, the header, and the bundle
                    // title and icon.
                    Intent intent2 = new Intent(depricated3, PhoneVerifyActivity.class);
                    intent2.putExtra("isSuccess", true);
                    intent2.putExtra("header", "Please share your contact details to receive the confirmation message");
                    intent2.putExtra("BundleTitle", bundleTitle);
                    intent2.putExtra("BundleIcon", bundleIcon);
                    depricated3.startActivity(intent2);
                }
            }
        }
    }
}
