package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A plan bundle offered on the plans screen; its id opens the payment screen for it.
 */
public class BundleData {
    @SerializedName("bundleId")
    private int bundleId;

    public int getBundleId() {
        return bundleId;
    }
}
