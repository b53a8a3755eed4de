package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bundle a purchase or gift is for (SubscriptionViewModel.paymentData / getPlanData()): the
 * ids and currency the plan and coupon requests send, the exam's name the plan screen shows, and
 * whether the amount exceeds what may be paid without a coupon (1).
 */
public class GiftPlanData {
    @SerializedName("bundleId")
    public String bundleId = "";
    @SerializedName("currencyType")
    public String currencyType = "INR";
    @SerializedName("catId")
    public String catId = "";
    @SerializedName("catName")
    public String catName = "";
    @SerializedName("isMoreThanMaxAmountAllowed")
    public long isMoreThanMaxAmountAllowed;
    /** The currency's symbol the gift's prices show, and the e-money the learner's wallet puts in ("" for none). */
    @SerializedName("currencySymbol")
    public String currencySymbol = "\u20b9";
    @SerializedName("amount")
    public String amount = "";

    public String getBundleId() {
        return bundleId;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
