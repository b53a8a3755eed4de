package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's counts of documents and videos viewed and tests taken, for the analysis screen.
 * Also cached as JSON ("GetUserAnalyticsCounts").
 */
public class UserAnalyticCounts {
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("testCount")
    private int testCount;

    public int getDocCount() {
        return docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getTestCount() {
        return testCount;
    }
}
