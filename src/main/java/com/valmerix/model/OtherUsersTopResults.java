package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Another user's top test results. The reply is a JSON array, so this is a list of its items.
 */
public class OtherUsersTopResults extends ArrayList<OtherUsersTopResults.OtherUsersTopResultsItem> {
    /**
     * One top result: the test (ids, title) and the user's percentage and rank in it.
     */
    public static class OtherUsersTopResultsItem {
        @SerializedName("quizId")
        private String quizId;
        @SerializedName("quizGuid")
        private String quizGuid;
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("title")
        private String title;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("rank")
        private int rank;

        public String getQuizId() {
            return quizId;
        }

        public String getQuizGuid() {
            return quizGuid;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getPercentage() {
            return percentage;
        }

        public int getRank() {
            return rank;
        }
    }
}
