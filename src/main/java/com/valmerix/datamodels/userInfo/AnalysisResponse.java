package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The learner's analysis on the profile: its lines and the longest learning streak in days.
 */
public class AnalysisResponse {
    @SerializedName("items")
    private ArrayList<AnalysisItem> items;
    @SerializedName("longestStreak")
    private int longestStreak;

    public ArrayList<AnalysisItem> getItems() {
        return items;
    }

    public int getLongestStreak() {
        return longestStreak;
    }
}
