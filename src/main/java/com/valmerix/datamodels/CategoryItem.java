package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * An exam category row on the explore screen, with the name and picture its list shows.
 */
public class CategoryItem {
    @SerializedName("catName")
    private String catName;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getCatName() {
        return catName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
