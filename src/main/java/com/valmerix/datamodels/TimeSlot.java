package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A time of day a callback can be scheduled for, e.g. ("Morning", "9:00 AM").
 */
public class TimeSlot {
    @SerializedName("name")
    private String name;
    @SerializedName("time")
    private String time;

    public TimeSlot() {
    }

    public TimeSlot(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
