/*
 * Gson fills id, title and selected from JSON, and selected is the only field that can change
 * after that, through setSelected, as the learner ticks chapters.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A chapter the learner may pick when building a custom test.
 */
public class TestChapter {
    @SerializedName("id")
    private String id;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only this object changes, and nothing here tells a list to redraw.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }
}
