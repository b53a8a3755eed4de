package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A plan's details; {@link CourseItem} is one course the plan includes.
 */
public class PlansResponse {
    /**
     * A course included in a plan: title, author, image, a short description, its specialities, and how
     * many learners took it this week.
     */
    public static class CourseItem {
        @SerializedName("title")
        private String title;
        @SerializedName("descriptions")
        private ArrayList<String> descriptions;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("learnerCount")
        private int learnerCount;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("specialities")
        private List<String> specialities;

        public String getTitle() {
            return title;
        }

        public ArrayList<String> getDescriptions() {
            return descriptions;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getLearnerCount() {
            return learnerCount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<String> getSpecialities() {
            return specialities;
        }
    }
}
