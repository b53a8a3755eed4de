package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One day (or period, up to {@code endDate}) of the learner's study history: counts of tests,
 * documents and videos, the activities done, and the learning streak reached on that day.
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
    @SerializedName("streak")
    private int streak;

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

    public int getStreak() {
        return streak;
    }

    /**
     * One study activity of the day: a test taken ("test"), a document ("doc") or a video ("video")
     * read, with its title and a line about it. The day's child list (StudyChildAdapter) shows them.
     */
    public static class ActivityItem {
        @SerializedName("title")
        private String title;
        @SerializedName("info")
        private String info;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }
}
