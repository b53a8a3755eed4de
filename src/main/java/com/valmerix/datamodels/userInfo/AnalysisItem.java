package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the learner's analysis: a title, its value as text (e.g. "12", "3:5" for correct and
 * incorrect, "--" when none), and the insight category ("good" or "bad") it falls under.
 */
public class AnalysisItem {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("category")
    private String category;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }
}
