package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user's points for the profile comparison (inside {@link CommonCountNew}): study time in
 * minutes, level, correct answers and upvotes, each as text ("0" when none).
 */
public class MyUserPointsData {
    @SerializedName("totalStudyTime")
    private String totalStudyTime;
    @SerializedName("level")
    private String level;
    @SerializedName("correctAnswers")
    private String correctAnswers;
    @SerializedName("totalUpvotes")
    private String totalUpvotes;

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public String getLevel() {
        return level;
    }

    public String getCorrectAnswers() {
        return correctAnswers;
    }

    public String getTotalUpvotes() {
        return totalUpvotes;
    }
}
