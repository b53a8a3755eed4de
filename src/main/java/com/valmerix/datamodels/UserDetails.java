package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * What every user record carries: whether the user is a verified one (shown with a badge).
 * {@link User} and {@link UserProfile} extend it.
 */
public class UserDetails {
    @SerializedName("verified")
    private boolean verified;

    public boolean isVerified() {
        return verified;
    }
}
