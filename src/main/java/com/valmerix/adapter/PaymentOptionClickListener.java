/*
 * Handles a tap on a payment option in a bottom sheet. It closes the sheet, logs an analytics
 * event, and starts a payment only when the cached user profile has a phone number. Every payment
 * detail comes from fields of the given ContentListAdapter, so those must be filled before the
 * tap. When downloadCount is 8, the payment is handed to the host activity if that activity is a
 * RecommendedDocActivity; otherwise PaymentUtil starts it. Without a phone number a toast is shown
 * instead.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;

public final class PaymentOptionClickListener implements View.OnClickListener {
    private final ContentListAdapter host;
    private final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    private final PaymentUtil paymentUtil;

    public PaymentOptionClickListener(ContentListAdapter host,
                                      com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                                      PaymentUtil paymentUtil) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Logged before the phone check, so every tap is counted whether or not a payment follows.
        host.firebaseAnalytics.logEvent("App_unlock_SubPop_Gpay", null);

        UserProfile userProfile = host.userCacheManager.getUserProfile();
        // A missing cached profile is treated the same as a profile with no phone number.
        boolean hasPhone = userProfile != null && userProfile.hasPhoneNumber();

        if (hasPhone) {
            // Perform the payment flow
            if (host.downloadCount == 8) {
                // When downloadCount is 8 but the host activity is some other type, the tap only
                // closes the sheet and logs the event.
                if (host.activity instanceof RecommendedDocActivity) {
                    Activity activity = host.activity;
                    if(activity != null) {
                        ((RecommendedDocActivity) activity).startPayment(3, host.sourceType, host.subtitle, host.duration, host.rating, host.category, host.author, host.courseId, host.imageUrl, host.documentUrl, host.solutionUrl);
                    }
                }
            } else {
                // An empty publishDate is passed as 0.0; any other value goes through
                // Double.parseDouble.
                paymentUtil.startPayment(
                        3,
                        host.sourceType,
                        host.subtitle,
                        host.subtitle,
                        host.rating,
                        host.category,
                        host.courseId,
                        host.tags,
                        host.publishDate.equals("") ? 0.0 : Double.parseDouble(host.publishDate),
                        host.imageUrl,
                        host.documentUrl,
                        host.solutionUrl);
            }
        } else {
            // Show toast message
            ToastUtil.showToast(
                    host.activity,
                    "Phone number is required to proceed with the selected payment option."
            );

        }
    }

}
