package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of blocking a learner (CommonViewModel.blockUserLiveData): status 200 on success and
 * whether the other learner is now blocked.
 */
public class BlockUserResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("blocked")
    private boolean blocked;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
