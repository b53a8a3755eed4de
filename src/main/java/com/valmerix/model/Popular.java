package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher's popular course on the profile screen: its id (opened on a tap) and title.
 */
public class Popular {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
