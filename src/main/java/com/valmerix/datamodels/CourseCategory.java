/*
 * Maps one category with Gson, keeping its id, name and icon all as Strings. The three-argument
 * constructor builds an entry without JSON, and the empty one serves Gson.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A category the profile's owner prepares for, shown in the "currently preparing" row.
 */
public class CourseCategory {
    /**
     * Kept as a String here, while Course.getCatId returns an int, so matching the two needs a
     * parse.
     */
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("categoryIcon")
    private String categoryIcon;

    public CourseCategory() {
    }

    public CourseCategory(String catId, String catName, String categoryIcon) {
        this.catId = catId;
        this.catName = catName;
        this.categoryIcon = categoryIcon;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }
}
