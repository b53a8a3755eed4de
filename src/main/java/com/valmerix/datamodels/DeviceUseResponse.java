package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * Whether this device may still be used with the account.
 */
public class DeviceUseResponse {
    @SerializedName("blocked")
    private boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
