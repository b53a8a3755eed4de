package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A document open in the document viewer: the course it belongs to and its doc id, which the unlock
 * option sends to the payment screen.
 */
public class ContentItem {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("docId")
    private String docId;

    public String getCourseId() {
        return courseId;
    }

    public String getDocId() {
        return docId;
    }
}
