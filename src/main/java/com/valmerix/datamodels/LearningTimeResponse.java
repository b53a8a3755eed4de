package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's total learning time, in seconds, as text.
 */
public class LearningTimeResponse {
    @SerializedName("totalTime")
    private String totalTime;

    public String getTotalTime() {
        return totalTime;
    }
}
