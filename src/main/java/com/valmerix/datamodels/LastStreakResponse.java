package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's latest streak: the last learning date, the streak length in days, the total
 * learning days and the total learning time in seconds, each as text.
 */
public class LastStreakResponse {
    @SerializedName("date")
    private String date;
    @SerializedName("streakCount")
    private String streakCount;
    @SerializedName("totalLearningDays")
    private String totalLearningDays;
    @SerializedName("totalTime")
    private String totalTime;

    public String getDate() {
        return date;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public String getTotalLearningDays() {
        return totalLearningDays;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
