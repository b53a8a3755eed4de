package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the learner's weak topics, and whether more pages follow.
 */
public class WeakTopicsPage {
    @SerializedName("topics")
    private ArrayList<Topic> topics;
    @SerializedName("hasMorePages")
    private boolean hasMorePages;

    public ArrayList<Topic> getTopics() {
        return topics;
    }

    public boolean hasMorePages() {
        return hasMorePages;
    }

    /**
     * One weak topic. The analysis screen only hands these to its weak-topic list.
     */
    public static class Topic {
    }
}
