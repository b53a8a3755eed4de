/*
 * Gson fills each field from the key on its annotation; there are no setters, and a key missing
 * from the reply makes its getter return null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A top educator shown on the partner screen.
 */
public class Educator {
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
