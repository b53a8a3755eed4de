/*
 * Gson fills the five boxed counts of a teacher's profile from the JSON keys of the same names,
 * and each getter returns its field as it is, with no default put in.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher's counts on their profile; a count the server leaves out stays null.
 */
public class TeacherCounts {
    /**
     * These are Integer rather than int, so callers must check for null before unboxing, since
     * unboxing a null throws NullPointerException.
     */
    @SerializedName("courseCount")
    private Integer courseCount;
    @SerializedName("documentCount")
    private Integer documentCount;
    @SerializedName("videoCount")
    private Integer videoCount;
    @SerializedName("testCount")
    private Integer testCount;
    @SerializedName("studentCount")
    private Integer studentCount;

    public Integer getCourseCount() {
        return courseCount;
    }

    public Integer getDocumentCount() {
        return documentCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public Integer getStudentCount() {
        return studentCount;
    }
}
