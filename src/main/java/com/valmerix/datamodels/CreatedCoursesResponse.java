package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The courses a teacher created, grouped as bundles.
 */
public class CreatedCoursesResponse {
    @SerializedName("bundles")
    private ArrayList<Course> bundles;

    public ArrayList<Course> getBundles() {
        return bundles;
    }
}
