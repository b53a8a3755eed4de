package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a subscription purchase; status 200 means it went through.
 */
public class PurchaseResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
