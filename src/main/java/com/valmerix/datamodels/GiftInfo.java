/*
 * One reply shape carries both the gift outcome and the purchase outcome, so in a given reply many
 * fields stay unset. Absent booleans read false, and absent text or profile fields read null. Gson
 * fills every field from the key on its annotation, and nothing here sets them afterwards. A false
 * flag can therefore mean either that the server said no or that it sent nothing for that key.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction details after a payment: whether it succeeded, and for a gift the code, the
 * recipient and how to redeem it; for a purchase, the updated profile and enrolment. The gift
 * states (eligible, applied, available, claimed) and the coupon states also come in this reply.
 */
public class GiftInfo {
    /**
     * Status is free text and success is a separate boolean; nothing here ties one to the other,
     * so each must be read on its own.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("success")
    private boolean success;
    @SerializedName("gift")
    private boolean gift;
    @SerializedName("enrolled")
    private boolean enrolled;
    @SerializedName("enrolledCourseId")
    private String enrolledCourseId;
    @SerializedName("bundleTitle")
    private String bundleTitle;
    @SerializedName("bundleImage")
    private String bundleImage;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("recipientEmail")
    private String recipientEmail;
    /**
     * giftCode and giftingCode come from two different keys and are kept apart; either may be null
     * when the reply sends only the other.
     */
    @SerializedName("giftCode")
    private String giftCode;
    @SerializedName("giftingCode")
    private String giftingCode;
    @SerializedName("validity")
    private String validity;
    /**
     * link, url and redeemUrl are likewise three separate keys, and each is read independently.
     */
    @SerializedName("link")
    private String link;
    @SerializedName("url")
    private String url;
    @SerializedName("redeemUrl")
    private String redeemUrl;
    @SerializedName("userId")
    private String userId;
    @SerializedName("token")
    private String token;
    /**
     * userData and userProfile both become UserProfile objects but come from different keys, so
     * one may be set while the other is null.
     */
    @SerializedName("userData")
    private UserProfile userData;
    @SerializedName("userProfile")
    private UserProfile userProfile;
    /**
     * These six flags default to false when missing, so a reply without the gift or coupon keys
     * reads as not eligible, not applied, unavailable, unclaimed, no coupon applied and no coupon
     * removable.
     */
    @SerializedName("eligible")
    private boolean eligible;
    @SerializedName("applied")
    private boolean applied;
    @SerializedName("giftAvailable")
    private boolean giftAvailable;
    @SerializedName("giftClaimed")
    private boolean giftClaimed;
    @SerializedName("couponApplied")
    private boolean couponApplied;
    @SerializedName("couponRemovable")
    private boolean couponRemovable;

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isGift() {
        return gift;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public String getEnrolledCourseId() {
        return enrolledCourseId;
    }

    public String getBundleTitle() {
        return bundleTitle;
    }

    public String getBundleImage() {
        return bundleImage;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftingCode() {
        return giftingCode;
    }

    public String getValidity() {
        return validity;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getRedeemUrl() {
        return redeemUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public UserProfile getUserData() {
        return userData;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isGiftAvailable() {
        return giftAvailable;
    }

    public boolean isGiftClaimed() {
        return giftClaimed;
    }

    public boolean isCouponApplied() {
        return couponApplied;
    }

    public boolean isCouponRemovable() {
        return couponRemovable;
    }
}
