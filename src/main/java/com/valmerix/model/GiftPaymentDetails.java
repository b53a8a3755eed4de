package com.valmerix.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The payment details of the plan being bought or gifted (SubscriptionViewModel.paymentDetails):
 * the details as the server sends them, and the plan data the next requests send on.
 */
public class GiftPaymentDetails {
    @SerializedName("paymentDetail")
    private JsonElement paymentDetail;
    @SerializedName("planData")
    private GiftPlanData planData;

    public JsonElement getPaymentDetail() {
        return paymentDetail;
    }

    public GiftPlanData getPlanData() {
        return planData;
    }
}
