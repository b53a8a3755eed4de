/*
 * Holds one search's results in four lists filled by Gson. Resources and contents share
 * ContentSearchResult, so only the list an item arrives in tells documents from content items.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The results of one search across everything: courses, tests, documents ({@code resources}) and
 * content items.
 */
public class SearchAllResponse {
    /**
     * Any list the reply omits stays null, so callers check before iterating.
     */
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("tests")
    private ArrayList<Test> tests;
    @SerializedName("resources")
    private ArrayList<ContentSearchResult> resources;
    @SerializedName("contents")
    private ArrayList<ContentSearchResult> contents;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public ArrayList<ContentSearchResult> getResources() {
        return resources;
    }

    public ArrayList<ContentSearchResult> getContents() {
        return contents;
    }
}
