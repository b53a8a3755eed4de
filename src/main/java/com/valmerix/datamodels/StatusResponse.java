package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A bare status reply (reporting a user, completing a Razorpay payment); 200 means done.
 */
public class StatusResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
