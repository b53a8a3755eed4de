package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's level and how the points were earned (upvotes, correct answers, learning minutes,
 * joining bonus), with the learner's counts and money balance. Also cached as JSON
 * ("USER_LEVEL_DETAIL_API_RESPONSE").
 */
public class LearningStats {
    @SerializedName("level")
    private int level;
    @SerializedName("upvoteCount")
    private int upvoteCount;
    @SerializedName("upvotePoints")
    private int upvotePoints;
    @SerializedName("correctAnswers")
    private int correctAnswers;
    @SerializedName("correctAnswerPoints")
    private int correctAnswerPoints;
    @SerializedName("learningMinutes")
    private int learningMinutes;
    @SerializedName("bonusPoints")
    private int bonusPoints;
    @SerializedName("contentCount")
    private int contentCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("totalEmoney")
    private Double totalEmoney;
    @SerializedName("emoneyCurrency")
    private String emoneyCurrency;

    public int getLevel() {
        return level;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public int getUpvotePoints() {
        return upvotePoints;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public int getCorrectAnswerPoints() {
        return correctAnswerPoints;
    }

    public int getLearningMinutes() {
        return learningMinutes;
    }

    public int getBonusPoints() {
        return bonusPoints;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public Double getTotalEmoney() {
        return totalEmoney;
    }

    public String getEmoneyCurrency() {
        return emoneyCurrency;
    }

    /** The number of upvotes the learner got; same as {@link #getUpvoteCount()}. */
    public int getUpvotes() {
        return upvoteCount;
    }
}
