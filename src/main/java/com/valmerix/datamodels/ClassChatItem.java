/*
 * Models one class-group discussion post as Gson reads it, with its shared payload nested in
 * Content. Every field is filled by its SerializedName key. A key the reply lacks leaves object
 * fields null and numbers and flags at 0 or false. After parsing, only three members change state:
 * markSaved sets the saved flag, and Content's two setters update the upvote state and count in
 * place.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One post in a class group's discussion: who posted it, when, its message, and what it shares
 * (a question with its answer, a test, a course, a document or video), held in {@link Content}.
 */
public class ClassChatItem {
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("message")
    private String message;
    /**
     * Kept as the server's text; no parsing or time-zone handling happens here.
     */
    @SerializedName("date")
    private String date;
    /**
     * An int kind code taken as sent; nothing in this class links it to particular Content fields,
     * so the reader decides which of them apply.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("saved")
    private boolean saved;
    @SerializedName("content")
    private Content content;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public boolean isSaved() {
        return saved;
    }

    public Content getContent() {
        return content;
    }

    /** Marks the post as saved to the learner's list, after the server accepted it. */
    public void markSaved() {
        // Nothing here sets it back to false, so a post once marked stays saved for this object's
        // lifetime.
        saved = true;
    }

    /**
     * What a class-group post shares: a question and its top answer, a test, a course, or a content item.
     */
    public static class Content {
        /**
         * The kind of shared item as text, separate from the outer post's int type.
         */
        @SerializedName("contentType")
        private String contentType;
        /**
         * A long, while the other ids in Content (courseId, testId, questionId, answerId,
         * sourceId) are strings; a missing key gives 0.
         */
        @SerializedName("contentId")
        private long contentId;
        @SerializedName("contentTitle")
        private String contentTitle;
        @SerializedName("videoImage")
        private String videoImage;
        @SerializedName("videoLink")
        private String videoLink;
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("courseTitle")
        private String courseTitle;
        @SerializedName("courseImage")
        private String courseImage;
        /**
         * Counts shown for a shared course; an absent key gives 0, which looks the same as a real
         * zero.
         */
        @SerializedName("docCount")
        private int docCount;
        @SerializedName("videoCount")
        private int videoCount;
        @SerializedName("testCount")
        private int testCount;
        @SerializedName("testId")
        private String testId;
        @SerializedName("testTitle")
        private String testTitle;
        /**
         * Stored as sent; no unit conversion happens in this class.
         */
        @SerializedName("testDuration")
        private int testDuration;
        @SerializedName("testQuestionCount")
        private int testQuestionCount;
        @SerializedName("sourceId")
        private String sourceId;
        @SerializedName("questionId")
        private String questionId;
        @SerializedName("questionText")
        private String questionText;
        @SerializedName("questionDate")
        private String questionDate;
        @SerializedName("answerId")
        private String answerId;
        @SerializedName("answerText")
        private String answerText;
        @SerializedName("answerDate")
        private String answerDate;
        @SerializedName("answerUserId")
        private String answerUserId;
        @SerializedName("answerUserName")
        private String answerUserName;
        @SerializedName("answerUserImage")
        private String answerUserImage;
        /**
         * A count kept as text, so setUpvoteCount takes the display string; a screen that
         * increments it must parse and reformat it, for example from "12" to "13".
         */
        @SerializedName("upvoteCount")
        private String upvoteCount;
        @SerializedName("upvoted")
        private boolean upvoted;

        public String getContentType() {
            return contentType;
        }

        public long getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public int getDocCount() {
            return docCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public String getTestId() {
            return testId;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public int getTestDuration() {
            return testDuration;
        }

        public int getTestQuestionCount() {
            return testQuestionCount;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getQuestionDate() {
            return questionDate;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerText() {
            return answerText;
        }

        public String getAnswerDate() {
            return answerDate;
        }

        public String getAnswerUserId() {
            return answerUserId;
        }

        public String getAnswerUserName() {
            return answerUserName;
        }

        public String getAnswerUserImage() {
            return answerUserImage;
        }

        public String getUpvoteCount() {
            return upvoteCount;
        }

        public void setUpvoteCount(String upvoteCount) {
            this.upvoteCount = upvoteCount;
        }

        public boolean isUpvoted() {
            return upvoted;
        }

        /**
         * Independent of upvoteCount: flipping this does not change the count, so a caller
         * toggling an upvote updates both.
         */
        public void setUpvoted(boolean upvoted) {
            this.upvoted = upvoted;
        }
    }
}
