/*
 * Gson fills each field from its annotated key, and no setters exist. The totals are String fields
 * that are null when their key is absent, so a screen must check for null before parsing them. For
 * example, a totalReadTime of "3600" parses to 3600 seconds, one hour. The three badge counts are
 * ints and read 0 when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's learning totals for the streak screen, each as text: time read (seconds), days,
 * documents, tests, streaks, and how many 3x, 5x and 7x streak badges were earned.
 */
public class LearningStatsResponse {
    @SerializedName("totalReadTime")
    private String totalReadTime;
    @SerializedName("longestStreak")
    private String longestStreak;
    @SerializedName("currentStreak")
    private String currentStreak;
    @SerializedName("streakCount")
    private String streakCount;
    @SerializedName("totalDays")
    private String totalDays;
    @SerializedName("totalDocs")
    private String totalDocs;
    @SerializedName("totalTests")
    private String totalTests;
    /**
     * Only these badge counts are numeric; 3x, 5x and 7x are just part of the key names, and no
     * multiplier is applied here.
     */
    @SerializedName("count3x")
    private int count3x;
    @SerializedName("count5x")
    private int count5x;
    @SerializedName("count7x")
    private int count7x;

    public String getTotalReadTime() {
        return totalReadTime;
    }

    public String getLongestStreak() {
        return longestStreak;
    }

    public String getCurrentStreak() {
        return currentStreak;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public String getTotalDocs() {
        return totalDocs;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public int getCount3x() {
        return count3x;
    }

    public int getCount5x() {
        return count5x;
    }

    public int getCount7x() {
        return count7x;
    }
}
