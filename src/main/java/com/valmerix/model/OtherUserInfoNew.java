package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Another user's profile on the profile screen: name, picture, about, follow counts and state,
 * whether they hold Infinity, how many courses they created, and whether the viewer has not blocked
 * them. Values the server leaves out stay null.
 */
public class OtherUserInfoNew {
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("aboutMe")
    private String aboutMe;
    @SerializedName("followersCount")
    private Integer followersCount;
    @SerializedName("followingCount")
    private Integer followingCount;
    @SerializedName("createdCourseCount")
    private Integer createdCourseCount;
    @SerializedName("following")
    private Boolean following;
    @SerializedName("infinity")
    private Boolean infinity;
    @SerializedName("notBlocked")
    private Boolean notBlocked;

    public String getFullName() {
        return fullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getCreatedCourseCount() {
        return createdCourseCount;
    }

    public Boolean getFollowing() {
        return following;
    }

    public Boolean getInfinity() {
        return infinity;
    }

    public Boolean getNotBlocked() {
        return notBlocked;
    }

    /** Records that the viewer blocked ({@code false}) or unblocked ({@code true}) this user. */
    public void setNotBlocked(boolean notBlocked) {
        this.notBlocked = notBlocked;
    }
}
