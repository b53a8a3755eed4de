package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A shareable web link the server made for the learner's analysis.
 */
public class WebUrlResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
