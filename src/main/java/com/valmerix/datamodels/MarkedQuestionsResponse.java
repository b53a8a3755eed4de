package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The questions the learner marked (for review or as incorrect), to practise again, with the
 * details of the test they form.
 */
public class MarkedQuestionsResponse {
    @SerializedName("questions")
    private ArrayList<Solution> questions;
    @SerializedName("testDetails")
    private Test testDetails;

    public ArrayList<Solution> getQuestions() {
        return questions;
    }

    public Test getTestDetails() {
        return testDetails;
    }
}
