package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test on a class group's leaderboard tab: its name, question count and time in minutes. The
 * first-commit callers use the shrinker's names for the getters (d, e, c).
 */
public class LeaderboardItem {
    @SerializedName("quizName")
    private String quizName;
    @SerializedName("questionCount")
    private String questionCount;
    @SerializedName("duration")
    private String duration;
    @SerializedName("testGuid")
    private String testGuid;

    /** The test's name. */
    public String d() {
        return quizName;
    }

    /** The number of questions, as text. */
    public String e() {
        return questionCount;
    }

    /** The test's time in minutes, as text. */
    public String c() {
        return duration;
    }

    /** The test's guid. */
    public String getTestGuid() {
        return testGuid;
    }
}
