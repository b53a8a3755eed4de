package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The tests recommended to the learner (the older recommendations call).
 */
public class OldRecommendationsResponse {
    @SerializedName("tests")
    private ArrayList<Test> tests;

    public ArrayList<Test> getTests() {
        return tests;
    }
}
