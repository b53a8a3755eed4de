package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A forum question found by search. The search screens only hand these to their adapters.
 */
public class SearchQuestion {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
