package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One day in the streak calendar's week, keyed by its formatted date; today is flagged.
 */
public class StreakDay {
    @SerializedName("date")
    private String date;
    @SerializedName("today")
    private boolean today;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
