package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test as the server lists it (recommended, popular, attempted and unattempted tests, search
 * results, a course's chapters), with the learner's last result on it as text (percentage,
 * accuracy, percentile). Screens cache lists of these as JSON.
 */
public class Test {
    @SerializedName("testId")
    private String testId;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("quizGuid")
    private String quizGuid;
    @SerializedName("quizName")
    private String quizName;
    @SerializedName("testName")
    private String testName;
    @SerializedName("title")
    private String title;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    @SerializedName("chapterId")
    private String chapterId;
    @SerializedName("chapterName")
    private String chapterName;
    @SerializedName("category")
    private String category;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("questionCount")
    private int questionCount;
    @SerializedName("attemptedCount")
    private int attemptedCount;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("accuracy")
    private String accuracy;
    @SerializedName("percentile")
    private String percentile;
    @SerializedName("attemptDate")
    private String attemptDate;
    @SerializedName("showCalculator")
    private boolean showCalculator;

    public String getTestId() {
        return testId;
    }

    public String getQuizId() {
        return quizId;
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

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCategory() {
        return category;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getBundleId() {
        return bundleId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getAttemptedCount() {
        return attemptedCount;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getPercentile() {
        return percentile;
    }

    /** When the learner last attempted the test ("yyyy-MM-dd HH:mm"), empty when never. */
    public String getAttemptDate() {
        return attemptDate;
    }

    /** Whether the test's question pages offer the calculator. */
    public boolean isShowCalculator() {
        return showCalculator;
    }
}
