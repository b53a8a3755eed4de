package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the questions the learner attempted, and whether more pages follow.
 */
public class AttemptedQuestionsResponse {
    @SerializedName("questions")
    private ArrayList<Solution> questions;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<Solution> getQuestions() {
        return questions;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
