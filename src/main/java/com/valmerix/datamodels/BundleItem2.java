package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A study package, as getStudyPackages replies: a bundle with the title and description the store
 * list shows. The partner screen puts a default Infinity entry at the top of the list, filled by
 * the setDefault methods.
 */
public class BundleItem2 extends BundleItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("iconRes")
    private int iconRes;
    @SerializedName("price")
    private String price;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPrice() {
        return price;
    }

    public void setDefaultTitle() {
        title = "Valmerix Infinity";
    }

    public void setDefaultDescription() {
        description = "Every course, test and study package in one plan";
    }

    public void setDefaultIcon() {
        iconRes = com.valmerix.R.drawable.ic_infinity_user_18dp;
    }
}
