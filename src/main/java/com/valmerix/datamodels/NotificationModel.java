package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A notification in the learner's list: its type (42 is a chat room message), title, description,
 * date, the users it names, the document or video it is about (contentId, 0 for none) and the image
 * shown beside it.
 */
public class NotificationModel {
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("date")
    private String date;
    @SerializedName("userNames")
    private String userNames;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("contentId")
    private long contentId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("imageType")
    private int imageType;

    public long getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageType() {
        return imageType;
    }
}
