/*
 * Holds the reply to starting a test, filled by Gson from the JSON key named on each field. Apart
 * from the quiz id, which has a setter, every value is read-only after parsing. Any key the reply
 * omits leaves its field at the Java default: null for text, 0 for numbers, false for each flag.
 * An absent flag therefore reads the same as an explicit false.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to starting a test: the test's details (name, questions, marks, time, window) and the
 * learner's access to it (paid, unlocked, started, expired, already attempted, resumable).
 */
public class StartQuiz {
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("quizGuid")
    private String quizGuid;
    @SerializedName("quizName")
    private String quizName;
    /**
     * A second name field beside quizName; both are parsed and exposed separately, and nothing
     * here picks one over the other.
     */
    @SerializedName("testName")
    private String testName;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("totalQuestions")
    private int totalQuestions;
    /**
     * Total marks arrive as text, unlike the integer question count, so callers parse them before
     * arithmetic.
     */
    @SerializedName("totalMarks")
    private String totalMarks;
    /**
     * Two separate integer timing fields are kept; only timeInMinutes states its unit in its name.
     */
    @SerializedName("timeInMinutes")
    private int timeInMinutes;
    @SerializedName("duration")
    private int duration;
    /**
     * The start and end of the test's window stay raw strings; no date parsing happens here.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("paid")
    private boolean paid;
    @SerializedName("unlocked")
    private boolean unlocked;
    @SerializedName("started")
    private boolean started;
    @SerializedName("alwaysAvailable")
    private boolean alwaysAvailable;
    @SerializedName("expired")
    private boolean expired;
    @SerializedName("attempted")
    private boolean attempted;
    @SerializedName("resumable")
    private boolean resumable;
    @SerializedName("infinity")
    private boolean infinity;
    @SerializedName("skipInstructions")
    private boolean skipInstructions;
    /**
     * Error text from the server; null when the reply carries none.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getQuizId() {
        return quizId;
    }

    /**
     * The only setter, so the quiz id is the one value a caller can change after parsing.
     */
    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getTestName() {
        return testName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public int getTimeInMinutes() {
        return timeInMinutes;
    }

    public int getDuration() {
        return duration;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isAlwaysAvailable() {
        return alwaysAvailable;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isResumable() {
        return resumable;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Whether the test opens straight away, without its instructions screen. */
    public boolean shouldSkipInstructions() {
        return skipInstructions;
    }
}
