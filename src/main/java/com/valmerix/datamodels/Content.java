package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A content item (document, video, folder or quiz) as the server lists it in search results, course
 * pages, recommendations and the timeline.
 * <p>Some first-commit callers still use the shrinker's one-letter names for the getters
 * (d, f, i, k, m, n, s, t, u, z, A); each of those returns the field its readable getter returns. ContentListAdapter
 * takes k() as an item's address and i() as its picture, which it falls back to.
 */
public class Content {
    @SerializedName("conId")
    private long conId;
    @SerializedName("baseCourseId")
    private String baseCourseId;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("kind")
    private int kind;
    @SerializedName("type")
    private String type;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("pageCount")
    private String pageCount;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("price")
    private String price;
    @SerializedName("views")
    private int views;
    @SerializedName("rating")
    private double rating;
    @SerializedName("locked")
    private boolean locked;
    @SerializedName("free")
    private boolean free;
    @SerializedName("isInfinity")
    private boolean isInfinity;

    public long getConId() {
        return conId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public String getCourseId() {
        return courseId;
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

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getPrice() {
        return price;
    }

    public int getViews() {
        return views;
    }

    public double getRating() {
        return rating;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    /** The content id; same as {@link #getConId()}. */
    public long d() {
        return conId;
    }

    /** The kind of item: 2 is a quiz, 3 a folder; same as {@link #getKind()}. */
    public int f() {
        return kind;
    }

    /** The image (thumbnail) URL; same as {@link #getImageUrl()}. */
    public String i() {
        return imageUrl;
    }

    /** The file's URL; same as {@link #getFileUrl()}. */
    public String k() {
        return fileUrl;
    }

    /** The page count or length shown on the card; same as {@link #getPageCount()}. */
    public String m() {
        return pageCount;
    }

    /** The price as text, "0" or empty when free; same as {@link #getPrice()}. */
    public String n() {
        return price;
    }

    /** The quiz id of a quiz item; same as {@link #getQuizId()}. */
    public String s() {
        return quizId;
    }

    /** The title; same as {@link #getTitle()}. */
    public String t() {
        return title;
    }

    /** The type letter ("v", "c", "f", "t", "p"); same as {@link #getType()}. */
    public String u() {
        return type;
    }

    /** Whether the item is open to everyone; same as {@link #isFree()}. */
    public boolean z() {
        return free;
    }

    /** Whether the item is locked; same as {@link #isLocked()}. */
    public boolean A() {
        return locked;
    }
}
