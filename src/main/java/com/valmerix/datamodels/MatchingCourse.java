package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A course matching the learner's search, opened as a sub course of its base course.
 */
public class MatchingCourse {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("baseCourseId")
    private String baseCourseId;

    public String getCourseId() {
        return courseId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }
}
