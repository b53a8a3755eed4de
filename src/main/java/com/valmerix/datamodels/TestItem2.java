package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test on a class group's test list, opened by its name and guid.
 */
public class TestItem2 {
    @SerializedName("testName")
    private String testName;
    @SerializedName("testGuid")
    private String testGuid;

    public String getTestName() {
        return testName;
    }

    public String getTestGuid() {
        return testGuid;
    }
}
