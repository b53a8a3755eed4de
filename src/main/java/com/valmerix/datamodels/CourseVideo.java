package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A video in a course's video list; its id pages the list.
 */
public class CourseVideo {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
