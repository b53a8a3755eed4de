package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test the forum's question list can be filtered by; its id is sent as the quiz id, its name labels it.
 */
public class FilterOption {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
