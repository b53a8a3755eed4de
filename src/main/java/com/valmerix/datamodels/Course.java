/*
 * Maps a course or chapter with Gson: display text, category, price flag, counts and the learner's
 * progress, with chapters nesting more Course objects in subCourses. It also holds four UI state
 * flags set through setters; Gson maps these like any other field, so they travel with cached
 * JSON. getCatId parses the string categoryId each time it is called. Several getters are aliases
 * that read the same field as another getter.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A course, or a chapter of one, as the server lists it (top courses, search, enrolled and created
 * courses, chapter-wise tests), with its counts and the learner's progress. A chapter may hold
 * sub-chapters in {@code subCourses}. Screens cache lists of these as JSON.
 */
public class Course {
    /**
     * id and courseId come from separate keys. The three-argument constructor sets only courseId,
     * so getId returns null for a course built locally.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("aboutCourse")
    private String aboutCourse;
    @SerializedName("summary")
    private String summary;
    @SerializedName("courseType")
    private String courseType;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("category")
    private String category;
    @SerializedName("subCategory")
    private String subCategory;
    @SerializedName("premium")
    private boolean premium;
    @SerializedName("purchaseInfo")
    private String purchaseInfo;
    /**
     * These three counts arrive as separate ints. percentCompleted is its own field and is not
     * derived from them here.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("completedCount")
    private int completedCount;
    @SerializedName("percentCompleted")
    private int percentCompleted;
    @SerializedName("subtopicCount")
    private int subtopicCount;
    @SerializedName("subCourseCount")
    private int subCourseCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("docCount")
    private int docCount;
    /**
     * Each sub-chapter is a full Course, so nesting goes as deep as the JSON does. A chapter
     * without the key keeps null rather than an empty list.
     */
    @SerializedName("subCourses")
    private ArrayList<Course> subCourses;
    @SerializedName("certificateEnabled")
    private boolean certificateEnabled;
    /**
     * expanded, showMore, showDivider and selected are mapped like server fields. They are read
     * from JSON when present and written out when a list is cached, so a row's UI state survives a
     * cache round trip.
     */
    @SerializedName("expanded")
    private boolean expanded;
    @SerializedName("showMore")
    private boolean showMore;
    @SerializedName("showDivider")
    private boolean showDivider;
    @SerializedName("selected")
    private boolean selected;

    /**
     * Gson uses this no-argument constructor to create an instance before it sets the fields.
     */
    public Course() {
    }

    /**
     * Builds a course with only courseId, title and image. Every count is 0, every flag false and
     * every other reference null.
     */
    public Course(String courseId, String title, String imageUrl) {
        this.courseId = courseId;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public boolean isCertificateEnabled() {
        return certificateEnabled;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAboutCourse() {
        return aboutCourse;
    }

    public String getSummary() {
        return summary;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /** The course's category id as a number; the server sends it as {@code categoryId}. */
    public int getCatId() {
        // A null value gives 0. Otherwise Integer.parseInt runs, so "34" gives 34, and text that
        // is not a plain integer, such as "12.0", throws NumberFormatException.
        return categoryId == null ? 0 : Integer.parseInt(categoryId);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public boolean isPremium() {
        return premium;
    }

    /** Whether the course must be bought; same as {@link #isPremium()}. */
    public boolean isPaid() {
        return premium;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getPercentCompleted() {
        return percentCompleted;
    }

    public int getSubtopicCount() {
        return subtopicCount;
    }

    public int getSubCourseCount() {
        return subCourseCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public ArrayList<Course> getSubCourses() {
        return subCourses;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes through either
     * reference show up in both.
     */
    public void setSubCourses(ArrayList<Course> subCourses) {
        this.subCourses = subCourses;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The course's title; same as {@link #getTitle()}. */
    public String getCourseTitle() {
        return title;
    }

    /** The course's image URL; same as {@link #getImageUrl()}. */
    public String getImage() {
        return imageUrl;
    }
}
