package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The results of one search across everything: courses, tests, documents ({@code resources}) and
 * content items.
 */
public class SearchAllResponse {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("tests")
    private ArrayList<Test> tests;
    @SerializedName("resources")
    private ArrayList<ResourceItem> resources;
    @SerializedName("contents")
    private ArrayList<SearchContent> contents;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public ArrayList<ResourceItem> getResources() {
        return resources;
    }

    public ArrayList<SearchContent> getContents() {
        return contents;
    }
}
