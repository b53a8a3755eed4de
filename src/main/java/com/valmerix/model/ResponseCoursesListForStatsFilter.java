package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The courses the learner has attempted tests in, for the analysis screen's course filter.
 */
public class ResponseCoursesListForStatsFilter {
    @SerializedName("courses")
    private ArrayList<CoursesListForStatsFilterData> courses;

    public ArrayList<CoursesListForStatsFilterData> getCourses() {
        return courses;
    }
}
