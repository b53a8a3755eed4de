package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A document or video recommended to the learner on a course page.
 */
public class RecommendedContent {
    @SerializedName("conId")
    private int conId;
    @SerializedName("contentType")
    private String contentType;

    public int getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }
}
