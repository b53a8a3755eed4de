package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The weak-topic reply: topics the learner is weak in and questions answered wrongly, each an
 * {@link ActionItem}. Screens also cache it as JSON ("weak_topic_test_caching") and read it back with Gson.
 */
public class ActionGroup {
    @SerializedName("incorrectQuestions")
    private ArrayList<ActionItem> incorrectQuestions;
    @SerializedName("weakTopics")
    private ArrayList<ActionItem> weakTopics;

    public ArrayList<ActionItem> getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public ArrayList<ActionItem> getWeakTopics() {
        return weakTopics;
    }

    /**
     * One weak topic or question group, with the learner's answer counts in it.
     */
    public static class ActionItem {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("name")
        private String name;
        @SerializedName("courseId")
        private Integer courseId;
        @SerializedName("baseCourseId")
        private Integer baseCourseId;
        @SerializedName("correct")
        private Integer correct;
        @SerializedName("inCorrect")
        private int inCorrect;
        @SerializedName("unAttempted")
        private int unAttempted;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public Integer getCourseId() {
            return courseId;
        }

        public Integer getBaseCourseId() {
            return baseCourseId;
        }

        public Integer getCorrect() {
            return correct;
        }

        public int getInCorrect() {
            return inCorrect;
        }

        public int getUnAttempted() {
            return unAttempted;
        }
    }
}
