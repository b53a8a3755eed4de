package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's counts as cached under "GetUserAnalyticsCounts" for the recommended-courses screen:
 * tests attempted, documents and videos viewed, and learning time in minutes (as text).
 */
public class UserAnalyticsCounts {
    @SerializedName("testsAttempted")
    private int testsAttempted;
    @SerializedName("docsViewed")
    private int docsViewed;
    @SerializedName("videosViewed")
    private int videosViewed;
    @SerializedName("learningTime")
    private String learningTime;

    public int getTestsAttempted() {
        return testsAttempted;
    }

    public int getDocsViewed() {
        return docsViewed;
    }

    public int getVideosViewed() {
        return videosViewed;
    }

    public String getLearningTime() {
        return learningTime;
    }
}
