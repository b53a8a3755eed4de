package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One day (or period, up to {@code endDate}) of the learner's study history: counts of tests,
 * documents and videos, and the activities done.
 */
public class StudyItemModel {
    @SerializedName("date")
    private String date;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("activities")
    private ArrayList<ActivityItem> activities;
    @SerializedName("showViewMore")
    private boolean showViewMore;

    public String getDate() {
        return date;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public ArrayList<ActivityItem> getActivities() {
        return activities;
    }

    public boolean isShowViewMore() {
        return showViewMore;
    }

    /**
     * One study activity of the day. The history screen hands these to the day's child list without
     * reading them here.
     */
    public static class ActivityItem {
    }
}
