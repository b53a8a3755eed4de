package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A bundle the learner may buy together with another, or a related exam package in search results.
 * The screens colour each card by the colour resource they set on it.
 */
public class BundleItem {
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("courseId")
    private String courseId;
    // A colour resource that the purchases screen sets (ColorRes.infinityColor1 …) and CouponAdapter draws as the
    // card's background; the ARGB "color" of the server's packages is not one, so it is not read into it.
    private transient Integer color;
    @SerializedName("bgColor")
    private int bgColor;

    public String getBundleId() {
        return bundleId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCourseId() {
        return courseId;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
