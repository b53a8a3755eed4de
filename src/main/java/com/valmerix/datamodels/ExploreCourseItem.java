package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A course suggested on the search screen's explore list.
 */
public class ExploreCourseItem extends CategoryItem {
    @SerializedName("courseId")
    private int courseId;

    public int getCourseId() {
        return courseId;
    }
}
