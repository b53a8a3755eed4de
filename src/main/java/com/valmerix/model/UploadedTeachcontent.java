package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A teacher's uploaded content: the reply holds the documents and videos in contentList, each
 * an item of the same shape (id, course, type, title, subtitle, image).
 */
public class UploadedTeachcontent {
    @SerializedName("contentList")
    private ArrayList<UploadedTeachcontent> contentList;
    @SerializedName("conId")
    private long conId;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("imageUrl")
    private String imageUrl;

    public ArrayList<UploadedTeachcontent> getContentList() {
        return contentList != null ? contentList : new ArrayList<>();
    }

    public long getConId() {
        return conId;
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
}
