package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The learner's enrolled categories ("categories of interest"), from the enrolled-courses reply.
 */
public class CourseDictionary {
    @SerializedName("userCategoriesOfInterest")
    private ArrayList<UserCategoriesOfInterest> userCategoriesOfInterest;

    public ArrayList<UserCategoriesOfInterest> getUserCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    /** The courses the learner is enrolled in, sent beside the categories. */
    @SerializedName("courses")
    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    /**
     * One category the learner follows. Screens hand lists of these to a dialog as a Serializable
     * argument and cache them as JSON.
     */
    public static class UserCategoriesOfInterest implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        /** The category's id; same as {@link #getId()}. */
        public int getCatId() {
            return id;
        }
    }
}
