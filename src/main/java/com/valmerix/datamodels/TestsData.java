package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A course's tests that the learner has not attempted, each with its chapter.
 */
public class TestsData {
    @SerializedName("tests")
    private ArrayList<Test> tests;

    public ArrayList<Test> getTests() {
        return tests;
    }
}
