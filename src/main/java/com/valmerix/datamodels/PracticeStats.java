package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * How many free practice attempts the learner has left.
 */
public class PracticeStats {
    @SerializedName("freeCount")
    private int freeCount;

    public int getFreeCount() {
        return freeCount;
    }
}
