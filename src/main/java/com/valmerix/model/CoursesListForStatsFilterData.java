package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A course the learner has stats for, in the analysis screen's course filter. The screen puts an
 * empty one first as its "all courses" entry.
 */
public class CoursesListForStatsFilterData {
    @SerializedName("id")
    private Integer id;
    @SerializedName("courseId")
    private Integer courseId;
    @SerializedName("name")
    private String name;

    public CoursesListForStatsFilterData() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }
}
