package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The details of the content open in the document viewer: its id and, for content that points
 * elsewhere, the link to open.
 */
public class ContentItem3 {
    @SerializedName("id")
    private Integer id;
    @SerializedName("redirectLink")
    private String redirectLink;

    public Integer getId() {
        return id;
    }

    public String getRedirectLink() {
        return redirectLink;
    }
}
