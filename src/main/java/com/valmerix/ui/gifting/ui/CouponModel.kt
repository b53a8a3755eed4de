package com.valmerix.ui.gifting.ui

import com.google.gson.annotations.SerializedName

/** A coupon the learner may apply to a gifted plan (api/getUserCoupons), as the coupon dialog lists it. */
data class CouponModel(
    @SerializedName("couponCode") val couponCode: String? = null,
    @SerializedName("title") val title: String? = null,
)
