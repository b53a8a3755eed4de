/*
 * Gson fills each private field from the JSON key named in its @SerializedName, and each getter
 * hands the stored value back unchanged, so nothing is computed or checked here. Every figure
 * stays text, and a caller that needs a number parses it itself. A key missing from the reply
 * leaves its field null. MainRepository.getAnalysisNew returns this object inside a Retrofit
 * Response.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The learner's analysis over a period: learning time, tests and questions attempted, answers,
 * accuracy, rank (percentile, students below), average time per question, and the good and bad
 * insights. The numbers come as text.
 */
public class ResponseNewAnalysis {
    @SerializedName("learningTime")
    private String learningTime;
    @SerializedName("learningTimeLabel")
    private String learningTimeLabel;
    @SerializedName("learningTimeMessage")
    private String learningTimeMessage;
    @SerializedName("testsAttempted")
    private String testsAttempted;
    @SerializedName("attemptedQuestions")
    private String attemptedQuestions;
    @SerializedName("totalQuestions")
    private String totalQuestions;
    @SerializedName("availableQuestions")
    private String availableQuestions;
    /**
     * Kept exactly as the server sends it, with no range check, so a caller using it as a
     * percentage parses and bounds it itself.
     */
    @SerializedName("attemptPercentage")
    private String attemptPercentage;
    @SerializedName("correct")
    private String correct;
    @SerializedName("incorrect")
    private String incorrect;
    @SerializedName("correctIncorrect")
    private String correctIncorrect;
    @SerializedName("accuracy")
    private String accuracy;
    @SerializedName("percentile")
    private String percentile;
    @SerializedName("studentsBelow")
    private String studentsBelow;
    @SerializedName("avgTime")
    private String avgTime;
    /**
     * Gson builds this list from the reply's JSON array of strings: null when the key is absent,
     * empty when the array is empty.
     */
    @SerializedName("goodInsights")
    private ArrayList<String> goodInsights;
    @SerializedName("badInsights")
    private ArrayList<String> badInsights;

    public String getLearningTime() {
        return learningTime;
    }

    public String getLearningTimeLabel() {
        return learningTimeLabel;
    }

    public String getLearningTimeMessage() {
        return learningTimeMessage;
    }

    public String getTestsAttempted() {
        return testsAttempted;
    }

    public String getAttemptedQuestions() {
        return attemptedQuestions;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getAvailableQuestions() {
        return availableQuestions;
    }

    public String getAttemptPercentage() {
        return attemptPercentage;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getCorrectIncorrect() {
        return correctIncorrect;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getStudentsBelow() {
        return studentsBelow;
    }

    public String getAvgTime() {
        return avgTime;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it changes what
     * later calls see.
     */
    public ArrayList<String> getGoodInsights() {
        return goodInsights;
    }

    /**
     * Same rules as the good insights: null when absent, and the list returned is the one held
     * here.
     */
    public ArrayList<String> getBadInsights() {
        return badInsights;
    }
}
