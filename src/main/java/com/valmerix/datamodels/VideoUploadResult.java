package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a video upload: the new content's id (as text) and its URL.
 */
public class VideoUploadResult {
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("url")
    private String url;

    public String getContentId() {
        return contentId;
    }

    public String getUrl() {
        return url;
    }
}
