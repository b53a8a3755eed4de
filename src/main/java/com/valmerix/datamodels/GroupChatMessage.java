package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A message in a class group's chat history: its text, any attachment, and when it was sent (server
 * time, used to page back through older messages).
 */
public class GroupChatMessage {
    @SerializedName("message")
    private String message;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("dateTime")
    private long dateTime;

    public String getMessage() {
        return message;
    }

    public String getAttachment() {
        return attachment;
    }

    public long getDateTime() {
        return dateTime;
    }
}
