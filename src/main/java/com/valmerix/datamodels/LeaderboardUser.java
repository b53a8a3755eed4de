package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A learner on the streak leaderboard: name, picture, minutes learned and streak length (as text).
 */
public class LeaderboardUser {
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("totalMinutes")
    private String totalMinutes;
    @SerializedName("streakCount")
    private String streakCount;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getStreakCount() {
        return streakCount;
    }
}
