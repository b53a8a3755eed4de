/*
 * Holds the reply to submitting a test, filled by Gson from the JSON key named on each field. All
 * fields are public and read directly, with no getters; when the reply omits "solutions", the list
 * stays an empty ArrayList rather than null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/** submitQuiz's reply: the attempt's score and counts. */
public class QuizSubmitResult {
    @SerializedName("message")
    public String message;
    @SerializedName("score")
    public double score;
    @SerializedName("totalMarks")
    public double totalMarks;
    @SerializedName("correct")
    public int correct;
    @SerializedName("incorrect")
    public int incorrect;
    @SerializedName("unattempted")
    public int unattempted;
    /**
     * Accuracy, percentage and percentile arrive as text, not numbers, so they need parsing before
     * any arithmetic.
     */
    @SerializedName("accuracy")
    public String accuracy;
    @SerializedName("percentage")
    public String percentage;
    @SerializedName("percentile")
    public String percentile;
    @SerializedName("rank")
    public int rank;
    @SerializedName("outOf")
    public int outOf;
    @SerializedName("timeTaken")
    public long timeTaken;
    /** The test's questions with the learner's answers and marks. */
    @SerializedName("solutions")
    public java.util.List<Solution> solutions = new java.util.ArrayList<>();
}
