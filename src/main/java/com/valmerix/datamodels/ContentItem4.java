package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a course's content list: a document, video, test or dynamic test, with the learner's
 * progress on it. {@code kind} tells them apart: 1 content, 2 test, 3 dynamic test, 4 live class.
 * {@code type} and {@code contentType} hold the type letter ("p", "t", "f", "v", "c").
 */
public class ContentItem4 {
    @SerializedName("contentId")
    private long contentId;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("kind")
    private int kind;
    @SerializedName("type")
    private String type;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("title")
    private String title;
    @SerializedName("imageId")
    private String imageId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("price")
    private String price;
    @SerializedName("lockStatus")
    private String lockStatus;
    @SerializedName("viewed")
    private String viewed;
    @SerializedName("questionCount")
    private String questionCount;
    @SerializedName("timeMinutes")
    private String timeMinutes;
    @SerializedName("duration")
    private String duration;
    @SerializedName("untimed")
    private boolean untimed;
    @SerializedName("practiceTest")
    private boolean practiceTest;
    @SerializedName("attempted")
    private boolean attempted;
    @SerializedName("liveDate")
    private String liveDate;
    @SerializedName("scheduledDate")
    private String scheduledDate;
    @SerializedName("creationDateTime")
    private String creationDateTime;

    public long getContentId() {
        return contentId;
    }

    public String getQuizId() {
        return quizId;
    }

    public int getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPrice() {
        return price;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getViewed() {
        return viewed;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getTimeMinutes() {
        return timeMinutes;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isUntimed() {
        return untimed;
    }

    public boolean isPracticeTest() {
        return practiceTest;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getCreationDateTime() {
        return creationDateTime;
    }

    /** The kind of row (1 content, 2 test, 3 dynamic test, 4 live); same as {@link #getKind()}. */
    public int getItemType() {
        return kind;
    }

    /** Whether the learner finished this test; same as {@link #isAttempted()}. */
    public boolean isTestCompleted() {
        return attempted;
    }

    /** "1" once the learner has viewed the item; same as {@link #getViewed()}. */
    public String getViewedStatus() {
        return viewed;
    }

    /** Marks the item viewed once the learner opens it. */
    public void markViewed() {
        viewed = "1";
    }
}
