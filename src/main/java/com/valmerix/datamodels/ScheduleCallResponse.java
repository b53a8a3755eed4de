package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the schedule-a-call screen's data request: the purposes a learner can pick for the call.
 */
public class ScheduleCallResponse {
    @SerializedName("purposes")
    private List<String> purposes;

    public List<String> getPurposes() {
        return purposes;
    }
}
