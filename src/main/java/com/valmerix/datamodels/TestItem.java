package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test in the test-discussion filter; the screen marks the chosen one selected.
 */
public class TestItem {
    @SerializedName("testId")
    private String testId;
    @SerializedName("testName")
    private String testName;
    @SerializedName("selected")
    private boolean selected;

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
