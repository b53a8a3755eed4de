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

    public ClassGroup() {
    }

    /** The "create a group" card (classId -1) of the group row. */
    public ClassGroup(int classId, String name) {
        this.classId = classId;
        this.name = name;
    }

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
