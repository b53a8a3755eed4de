package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A message in a class group's chat history: a post of the group's discussion (its text and sender
 * from ClassChatItem), any attachment, and when it was sent (server time, used to page back through
 * older messages).
 */
public class GroupChatMessage extends ClassChatItem {
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("dateTime")
    private long dateTime;

    public String getAttachment() {
        return attachment;
    }

    public long getDateTime() {
        return dateTime;
    }
}
