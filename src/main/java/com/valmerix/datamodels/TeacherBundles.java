package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;
import com.valmerix.model.AllCourse;

import java.util.ArrayList;

/**
 * A teacher's offer on their profile: the bundles they sell, all their courses, and how many
 * students they teach.
 */
public class TeacherBundles {
    @SerializedName("bundles")
    private ArrayList<BundleItem> bundles;
    @SerializedName("allCourses")
    private ArrayList<AllCourse> allCourses;
    @SerializedName("totalStudents")
    private int totalStudents;

    public ArrayList<BundleItem> getBundles() {
        return bundles;
    }

    public ArrayList<AllCourse> getAllCourses() {
        return allCourses;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    /**
     * A bundle the teacher sells (the server's BundleItem: its title, exam and price).
     */
    public static class BundleItem extends com.valmerix.datamodels.BundleItem {
        @SerializedName("title")
        private String title;
        @SerializedName("price")
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
