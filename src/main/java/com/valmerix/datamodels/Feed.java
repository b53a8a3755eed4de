package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A post in a user's timeline: the item (a SavedItem), its date, its feed type (18, 20, 21 and 22 are
 * discussion posts) and the rating it carries, as text ("5" for a five-star rating).
 */
public class Feed extends SavedItem {
    @SerializedName("date")
    private String date;
    @SerializedName("feedType")
    private int feedType;
    @SerializedName("rating")
    private String rating;

    public int getFeedType() {
        return feedType;
    }

    public String getDate() {
        return date;
    }

    public String getRating() {
        return rating;
    }
}
