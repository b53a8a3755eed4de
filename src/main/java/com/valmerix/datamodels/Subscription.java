package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription the learner holds: its course, and the bundle ids it covers (comma-separated).
 */
public class Subscription {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("bundleIds")
    private String bundleIds;

    public String getCourseId() {
        return courseId;
    }

    public String getBundleIds() {
        return bundleIds;
    }
}
