package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the learner's weak topics (the rows of getWeakTopic_Test's weakTopics), and whether
 * more pages follow.
 */
public class WeakTopicsPage {
    @SerializedName("topics")
    private ArrayList<ActionGroup.ActionItem> topics;
    @SerializedName("hasMorePages")
    private boolean hasMorePages;

    public ArrayList<ActionGroup.ActionItem> getTopics() {
        return topics;
    }

    public boolean hasMorePages() {
        return hasMorePages;
    }
}
