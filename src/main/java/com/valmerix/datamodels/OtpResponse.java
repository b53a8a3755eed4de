package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a forgot-password OTP request: status 200 with the security code in the message, or
 * 400 with the error message.
 */
public class OtpResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
