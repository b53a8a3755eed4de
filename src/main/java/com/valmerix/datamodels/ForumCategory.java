package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A forum category. The forum screen only keeps these and passes them on as JSON ("CategoryList")
 * to the category screen, which lists them by name.
 */
public class ForumCategory {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
