
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A document or video in the learner's viewed or rated lists. The profile tabs keep these in
 * lists (and cache them as JSON) for their adapters, which show the title and course of each.
 */
public class ContentItem2 {

    @SerializedName("conId")
    private long conId;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
