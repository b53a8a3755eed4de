package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the user's analysis, e.g. ("Tests Attempted", "3"); "--" means none.
 */
public class UserInfoItem {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
