package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * An exam category row on the explore screen, with the id a tap opens and the name and picture its
 * list shows.
 */
public class CategoryItem {
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
