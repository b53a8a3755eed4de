package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-course row under a course: its course id, title, image and content type.
 */
public class CourseItem {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("title")
    private String title;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("contentType")
    private String contentType;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContentType() {
        return contentType;
    }
}
