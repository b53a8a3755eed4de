package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a group-info request: a status, a message, and the group's invite link.
 */
public class GroupMembers {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("link")
    private String link;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
