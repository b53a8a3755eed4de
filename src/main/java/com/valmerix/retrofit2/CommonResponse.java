package com.valmerix.retrofit2;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * The backend's general reply: a status and message, plus the paged lists some calls fill.
 *
 * <pre>
 * {"status": 200, "message": "...", "hasMore": true,
 *  "test": [Test ...],           getAttemptedTest
 *  "list": [ContentItem2 ...],   getViewedContent, getRatedContent
 *  "data": any JSON}
 * </pre>
 *
 * checkDeviceUseAllowed, updateNotifications and razorPayCompletePaymentApi are read as this type
 * through RestClient.getInstance(); their callers use only the status and message.
 */
public class CommonResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("hasMore")
    public boolean hasMore;

    /** Attempted tests of the requested page. */
    @SerializedName("test")
    public ArrayList<Test> test;

    /** Viewed or rated content of the requested page. */
    @SerializedName("list")
    public ArrayList<ContentItem2> list;

    @SerializedName("data")
    public JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** The tests of the page, never null. */
    public ArrayList<Test> getTest() {
        if (test == null) {
            test = new ArrayList<>();
        }
        return test;
    }

    /** The content items of the page, never null. */
    public ArrayList<ContentItem2> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public JsonElement getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonResponse{status=" + status + ", message=" + message + ", hasMore=" + hasMore
                + ", test=" + (test == null ? 0 : test.size()) + ", list=" + (list == null ? 0 : list.size()) + "}";
    }
}
