package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon offered on the payment screen: its code, the price after it, and the discount it gives.
 */
public class CouponItem {
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("price")
    private double price;
    @SerializedName("discountAmount")
    private double discountAmount;

    public String getCouponCode() {
        return couponCode;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }
}
