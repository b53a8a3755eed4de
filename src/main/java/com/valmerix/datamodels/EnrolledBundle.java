package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A bundle the learner is enrolled in, listed under "my exams" on the analysis screen. The bundle id
 * is kept as text ("" when unknown).
 */
public class EnrolledBundle {
    @SerializedName("title")
    private String title;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("price")
    private String price;

    public EnrolledBundle() {
    }

    public EnrolledBundle(String title, String bundleId, String imageUrl, String price) {
        this.title = title;
        this.bundleId = bundleId;
        this.imageUrl = imageUrl;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }
}
