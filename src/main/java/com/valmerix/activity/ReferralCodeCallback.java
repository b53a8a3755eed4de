package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's answer to a referral (or coupon) code applied on the older payment screen: a kept
 * code becomes the screen's coupon, whose discount the plans are priced with; a refused one is
 * shown to the learner.
 */
public final class ReferralCodeCallback extends ResponseResolver<ApiResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String code;

    public ReferralCodeCallback(SubscriptionPaymentActivity_Depricated activity, String code, String params) {
        super(activity, true, false, "applyUserSpecificCouponCode", params);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void success(ApiResponse response) {
        if (response != null && response.getStatus() != 200) {
            failure(new APIError(response.getStatus(), response.getMessage()));
            return;
        }
        activity.couponDiscount = response == null ? "" : String.valueOf(response.getAmount());
        activity.viewModel.couponCode.setValue(code);
        activity.viewModel.couponState.setValue(true);
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(APIError error) {
        activity.promoCode = "";
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
