package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A bundle (or course) the learner owns, as listed in the profile: its id, the course and category it
 * belongs to, and the bundle ids it covers.
 */
public class BundleIdEntry {
    @SerializedName("id")
    private Long id;
    @SerializedName("courseId")
    private Long courseId;
    @SerializedName("catId")
    private Integer catId;
    @SerializedName("bundleIds")
    private ArrayList<String> bundleIds;

    public BundleIdEntry() {
    }

    public BundleIdEntry(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCatId() {
        return catId;
    }

    public ArrayList<String> getBundleIds() {
        return bundleIds;
    }
}
