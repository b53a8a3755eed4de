package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A course's details reply: the course, its chapters ({@code courses}) and contents, and whether the
 * learner is enrolled. The screens add what they work out locally (bundle, Infinity, up-next list,
 * cache time) before caching it.
 */
public class CourseDetailsObject {
    @SerializedName("course")
    private Course course;
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("contents")
    private ArrayList<Content> contents;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("isEnrolled")
    private boolean isEnrolled;
    @SerializedName("isFree")
    private boolean isFree;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("infinity")
    private boolean infinity;
    @SerializedName("courseItems")
    private ArrayList<ContentItem4> courseItems;
    @SerializedName("upNextList")
    private ArrayList<ContentItem4> upNextList;
    @SerializedName("cachedData")
    private String cachedData;
    @SerializedName("lastUpdateDateTime")
    private String lastUpdateDateTime;
    @SerializedName("upNextTitle")
    private String upNextTitle;

    public Course getCourse() {
        return course;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    /** Every document, video and test of the course as a row, in the course's order (as {@code contents}). */
    public ArrayList<ContentItem4> getCourseItems() {
        return courseItems;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public void setUpNextList(ArrayList<ContentItem4> upNextList) {
        this.upNextList = upNextList;
    }

    public void setCachedData(String cachedData) {
        this.cachedData = cachedData;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public void setUpNextTitle(String upNextTitle) {
        this.upNextTitle = upNextTitle;
    }
}
