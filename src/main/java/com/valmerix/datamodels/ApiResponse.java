package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The server's common reply to an action (save, share, report, apply a coupon, join or leave a group):
 * a status, a message, and the few values that some actions send back.
 */
public class ApiResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("success")
    private boolean success;
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("link")
    private String link;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("amount")
    private int amount;

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getAmount() {
        return amount;
    }
}
