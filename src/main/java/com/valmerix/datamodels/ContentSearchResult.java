/*
 * Maps one search hit with Gson, using fields that cover both kinds of hit. Course hits use
 * courseId, the three counts, views, rating and the lock flag. Document and video hits use conId,
 * baseCourseId and, for videos, the thumbnail URL. Nothing here enforces which fields are filled,
 * so anything absent from a hit keeps its Java default (null, 0 or false).
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One search hit: a course (empty type) with its counts, or a document or video.
 */
public class ContentSearchResult {
    @SerializedName("courseId")
    private String courseId;
    /**
     * A missing key leaves this null rather than empty, so a course check has to handle both null
     * and empty.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("videoThumbnailUrl")
    private String videoThumbnailUrl;
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("views")
    private int views;
    @SerializedName("rating")
    private double rating;
    @SerializedName("locked")
    private boolean locked;
    /**
     * This id is a long, while courseId and baseCourseId are Strings, so ids from the two kinds of
     * hit cannot be compared directly.
     */
    @SerializedName("conId")
    private long conId;
    @SerializedName("baseCourseId")
    private String baseCourseId;

    public long getConId() {
        return conId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public int getDocCount() {
        return docCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getViews() {
        return views;
    }

    public double getRating() {
        return rating;
    }

    public boolean isLocked() {
        return locked;
    }
}
