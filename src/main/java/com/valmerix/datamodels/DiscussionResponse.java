package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a course's test discussions, the tests they belong to, and whether the learner has
 * attempted a test yet (discussions show only then).
 */
public class DiscussionResponse {
    @SerializedName("testAttempted")
    private boolean testAttempted;
    @SerializedName("discussions")
    private ArrayList<SavedItem> discussions;
    @SerializedName("tests")
    private ArrayList<TestItem> tests;
    @SerializedName("hasMore")
    private boolean hasMore;

    public boolean isTestAttempted() {
        return testAttempted;
    }

    public ArrayList<SavedItem> getDiscussions() {
        return discussions;
    }

    public ArrayList<TestItem> getTests() {
        return tests;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
