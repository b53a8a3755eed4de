package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test the forum's question list can be filtered by; its id is sent as the quiz id.
 */
public class FilterOption {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
