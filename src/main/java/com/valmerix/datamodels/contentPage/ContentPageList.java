/*
 * Instances come from Gson or from the two constructors, and every field is kept exactly as given.
 * getContentId only reads conId again, so both getters always agree.
 */
package com.valmerix.datamodels.contentPage;

import com.google.gson.annotations.SerializedName;

/**
 * One page in the "up next" sequence of a course's documents, videos and quizzes: the test screens
 * step through these (passed along as JSON in "docsVideosList") and the server sends the next ones.
 */
public class ContentPageList {
    /**
     * This is a long, unlike the String id below, so the two ids are not interchangeable.
     */
    @SerializedName("conId")
    private long conId;
    @SerializedName("kind")
    private int kind;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("quizId")
    private String quizId;
    /**
     * The page number is kept as text, so it must be parsed before it is compared as a number.
     */
    @SerializedName("pageNo")
    private String pageNo;
    @SerializedName("parentTitle")
    private String parentTitle;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    /**
     * This is a primitive boolean, so a missing key or the no-arg constructor leaves it false, and
     * the page then reads as locked.
     */
    @SerializedName("unlocked")
    private boolean unlocked;
    @SerializedName("courseId")
    private String courseId;

    /**
     * Gson uses this constructor. Every key missing from the JSON leaves its field at the Java
     * default, with 0 for conId and kind, false for unlocked and null for the strings.
     */
    public ContentPageList() {
    }

    /**
     * This constructor leaves courseId null, so only the eleven-argument form yields a page that
     * knows its course.
     */
    public ContentPageList(long conId, int kind, String id, String title, String quizId, String pageNo, String parentTitle, String type, String url, boolean unlocked) {
        this.conId = conId;
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.quizId = quizId;
        this.pageNo = pageNo;
        this.parentTitle = parentTitle;
        this.type = type;
        this.url = url;
        this.unlocked = unlocked;
    }

    /** The same, of course courseId. */
    public ContentPageList(long conId, int kind, String id, String title, String quizId, String pageNo, String parentTitle, String type, String url, boolean unlocked, String courseId) {
        // Shared fields are set in the ten-argument constructor alone, so a new field there
        // reaches both forms, and courseId is set afterwards.
        this(conId, kind, id, title, quizId, pageNo, parentTitle, type, url, unlocked);
        this.courseId = courseId;
    }

    public long getConId() {
        return conId;
    }

    public int getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public String getCourseId() {
        return courseId;
    }

    /** The content id; same as {@link #getConId()}. */
    public long getContentId() {
        // This returns the same long as getConId, so it needs no separate field.
        return conId;
    }
}
