/*
 * Gson fills every field from the key on its annotation, and no setters exist, so values change
 * only by deserializing a new reply. Keys missing from the reply leave the int fields at 0 and the
 * String and list fields null, so callers that print or iterate must check for null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The learner's stats for a course or a category on the analysis screen: tests and questions
 * attempted, answers, time, rank, and the recent test results. Counts the screen shows as text
 * come as text.
 */
public class CourseStats {
    /**
     * The Test entries keep the order of the reply's results array; this is null rather than empty
     * when the key is missing.
     */
    @SerializedName("results")
    private ArrayList<Test> results;
    @SerializedName("testsAttempted")
    private int testsAttempted;
    @SerializedName("totalTests")
    private int totalTests;
    @SerializedName("attemptedQuestions")
    private int attemptedQuestions;
    @SerializedName("totalQuestions")
    private int totalQuestions;
    /**
     * Correct and incorrect are text while the attempted and total question counts are ints, so
     * comparing or summing them needs a parse first.
     */
    @SerializedName("correct")
    private String correct;
    @SerializedName("incorrect")
    private String incorrect;
    @SerializedName("docsViewed")
    private int docsViewed;
    @SerializedName("totalDocs")
    private int totalDocs;
    @SerializedName("learningTime")
    private String learningTime;
    @SerializedName("timeSpent")
    private String timeSpent;
    @SerializedName("avgTime")
    private String avgTime;
    @SerializedName("avgAccuracy")
    private String avgAccuracy;
    /**
     * The JSON key is avPercentile, spelled as here; changing the key string breaks the mapping,
     * while renaming the field does not.
     */
    @SerializedName("avPercentile")
    private String avPercentile;
    /**
     * Zero both when the reply says zero and when it omits the key; the two cannot be told apart
     * here.
     */
    @SerializedName("studentsBelow")
    private int studentsBelow;

    public ArrayList<Test> getResults() {
        return results;
    }

    public int getTestsAttempted() {
        return testsAttempted;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public int getAttemptedQuestions() {
        return attemptedQuestions;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public int getDocsViewed() {
        return docsViewed;
    }

    public int getTotalDocs() {
        return totalDocs;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getAvPercentile() {
        return avPercentile;
    }

    public int getStudentsBelow() {
        return studentsBelow;
    }
}
