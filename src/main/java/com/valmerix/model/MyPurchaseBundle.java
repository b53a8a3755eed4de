package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the courses included in a purchased bundle's category, and whether more pages follow.
 */
public class MyPurchaseBundle {
    @SerializedName("bundleList")
    private ArrayList<BundleCourse> bundleList;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<BundleCourse> getBundleList() {
        return bundleList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * A course included in the bundle.
     */
    public static class BundleCourse {
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("title")
        private String title;
        @SerializedName("imageUrl")
        private String imageUrl;

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
