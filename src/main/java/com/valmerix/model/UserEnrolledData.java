/*
 * Gson fills each field from the JSON key in its @SerializedName, and the getters return the
 * values unchanged; a key the reply lacks leaves its field null.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A bundle the learner is enrolled in, as the enrolled-bundles reply lists it.
 */
public class UserEnrolledData {
    @SerializedName("title")
    private String title;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("catId")
    private String catId;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Text as the reply gives it; nothing here parses or formats it.
     */
    @SerializedName("price")
    private String price;

    public String getTitle() {
        return title;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCatId() {
        return catId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }
}
