package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The profile as saved by the edit-profile call: the name and picture the server now holds.
 */
public class ProfileInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
