package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's activity counts on the analysis screen. A count the server leaves out stays null.
 */
public class AnalyticCount {
    @SerializedName("testAttempted")
    private Integer testAttempted;
    @SerializedName("docRead")
    private Integer docRead;
    @SerializedName("videoWatched")
    private Integer videoWatched;

    public Integer getTestAttempted() {
        return testAttempted;
    }

    public Integer getDocRead() {
        return docRead;
    }

    public Integer getVideoWatched() {
        return videoWatched;
    }
}
