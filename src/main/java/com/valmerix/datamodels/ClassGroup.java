package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A class group in the discuss feed's group row. A classId of -1 marks the "create a group" card.
 */
public class ClassGroup {
    @SerializedName("classId")
    private int classId;
    @SerializedName("name")
    private String name;
    @SerializedName("inviteLink")
    private String inviteLink;

    public int getClassId() {
        return classId;
    }

    public String getName() {
        return name;
    }

    public String getInviteLink() {
        return inviteLink;
    }
}
