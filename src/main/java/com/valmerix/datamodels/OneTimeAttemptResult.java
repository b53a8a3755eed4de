package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * Whether this is the learner's first attempt at a one-time test.
 */
public class OneTimeAttemptResult {
    @SerializedName("firstAttempt")
    private boolean firstAttempt;

    public boolean isFirstAttempt() {
        return firstAttempt;
    }
}
