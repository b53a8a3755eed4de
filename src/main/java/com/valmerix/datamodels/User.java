package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the user cache keeps it: whether the phone number is verified, on top of
 * {@link UserDetails}. {@link UserProfile} extends it with the rest of the profile.
 */
public class User extends UserDetails {
    @SerializedName("phoneVerified")
    private boolean phoneVerified;

    public boolean isPhoneVerified() {
        return phoneVerified;
    }
}
