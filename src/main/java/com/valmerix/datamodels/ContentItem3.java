package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The details of the open content: its id, the course and base course it belongs to and, for
 * content that points elsewhere, the link to open.
 */
public class ContentItem3 {
    @SerializedName("id")
    private Integer id;
    @SerializedName("redirectLink")
    private String redirectLink;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("baseCourseId")
    private String baseCourseId;

    public Integer getId() {
        return id;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }
}
