package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A person in the learner's chat contacts, with the date of the last message and the request status
 * ("1" while a chat request is pending).
 */
public class Contact {
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("requestStatus")
    private String requestStatus;
    @SerializedName("lastMessageDate")
    private String lastMessageDate;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }
}
