package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The other user's points for the profile comparison (inside {@link CommonCountNew}): study time in
 * minutes, level, correct answers and upvotes, each as text, and the categories the user prepares for.
 */
public class OtherUserPointsData {
    @SerializedName("totalStudyTime")
    private String totalStudyTime;
    @SerializedName("level")
    private String level;
    @SerializedName("correctAnswers")
    private String correctAnswers;
    @SerializedName("totalUpvotes")
    private String totalUpvotes;
    @SerializedName("categoriesOfInterest")
    private ArrayList<CategoryOfInterest> categoriesOfInterest;

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public String getLevel() {
        return level;
    }

    public String getCorrectAnswers() {
        return correctAnswers;
    }

    public String getTotalUpvotes() {
        return totalUpvotes;
    }

    public ArrayList<CategoryOfInterest> getCategoriesOfInterest() {
        return categoriesOfInterest;
    }

    /**
     * A category the user prepares for.
     */
    public static class CategoryOfInterest {
        @SerializedName("catId")
        private Integer catId;
        @SerializedName("catName")
        private String catName;
        @SerializedName("categoryIcon")
        private String categoryIcon;

        public Integer getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }
    }
}
