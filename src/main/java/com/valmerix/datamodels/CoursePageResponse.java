package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of recommended courses, and whether more pages follow. Also cached as JSON.
 */
public class CoursePageResponse {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
