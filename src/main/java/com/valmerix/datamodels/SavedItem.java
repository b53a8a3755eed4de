/*
 * Carries one saved, timeline or discussion entry, filled by Gson from the JSON keys on its
 * fields. It is Serializable, so the whole object, subclasses such as SavedContentItem included,
 * can travel through Java serialization. Only type, upvote count and upvoted state have setters,
 * so those three are the values a screen can change after parsing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item in the learner's saved list, timeline or a test's discussions: a document, video, course,
 * test, question or answer, with its type, title, pictures and upvotes.
 */
public class SavedItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("info")
    private String info;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    /**
     * The upvote count is text, not a number, so changing it on a vote means parsing the string
     * and writing a new one.
     */
    @SerializedName("upvoteCount")
    private String upvoteCount;
    @SerializedName("upvoted")
    private boolean upvoted;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUpvoteCount() {
        return upvoteCount;
    }

    public void setUpvoteCount(String upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public boolean isUpvoted() {
        return upvoted;
    }

    public void setUpvoted(boolean upvoted) {
        this.upvoted = upvoted;
    }
}
