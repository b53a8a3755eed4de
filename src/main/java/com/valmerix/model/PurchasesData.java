package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * One purchase: a bundle or a single course, its category, when it expires, and whether it has
 * expired, should show the expiry banner, or can be extended.
 */
public class PurchasesData {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("course")
    private boolean course;
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("expired")
    private boolean expired;
    @SerializedName("shouldShowBanner")
    private boolean shouldShowBanner;
    @SerializedName("extendable")
    private boolean extendable;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isCourse() {
        return course;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean getShouldShowBanner() {
        return shouldShowBanner;
    }

    public boolean isExtendable() {
        return extendable;
    }

    /** The purchase's id; same as {@link #getId()}. */
    public String id() {
        return id;
    }
}
