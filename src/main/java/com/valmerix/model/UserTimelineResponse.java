package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.Feed;

import java.util.ArrayList;

/**
 * One page of another learner's timeline (CommonViewModel.timelineLiveData): the posts, and the
 * date of the oldest one, which the next page's request sends as EndDate.
 */
public class UserTimelineResponse {
    @SerializedName("date")
    private String date;
    @SerializedName("feedList")
    private ArrayList<Feed> feedList;

    public String getDate() {
        return date;
    }

    public ArrayList<Feed> getFeedList() {
        return feedList;
    }
}
