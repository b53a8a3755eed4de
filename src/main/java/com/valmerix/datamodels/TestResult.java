/*
 * TestResult declares no fields of its own. Its nested SectionResult takes every value from the
 * JSON key of the same name and hands it back unchanged, with nothing parsed, defaulted or
 * checked.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test result; {@link SectionResult} is the result of one section of it.
 */
public class TestResult {
    /**
     * The learner's result in one section of a test. The counts, marks and times (milliseconds) come
     * as text.
     */
    public static class SectionResult {
        /**
         * The label for the section, and the value that tells one SectionResult from another in a
         * list.
         */
        @SerializedName("sectionName")
        private String sectionName;
        @SerializedName("accuracy")
        private String accuracy;
        @SerializedName("percentage")
        private String percentage;
        /**
         * The counts stay text, so arithmetic needs parsing, as in Integer.parseInt(getCorrect()).
         * A missing key leaves null, and parseInt rejects null with NumberFormatException.
         */
        @SerializedName("correct")
        private String correct;
        @SerializedName("incorrect")
        private String incorrect;
        @SerializedName("unattempted")
        private String unattempted;
        /**
         * A ratio needs both score and totalMarks parsed, so score "30" out of totalMarks "40"
         * gives 30 / 40 = 0.75.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("totalMarks")
        private String totalMarks;
        /**
         * To show minutes, parse this to long and divide. "90000" gives 90000 / 60000 = 1 whole
         * minute, with 30000 ms, which is 30 seconds, left over.
         */
        @SerializedName("timeTaken")
        private String timeTaken;
        /**
         * This and incorrectTime split the time between correct and incorrect answers, in the same
         * millisecond text as timeTaken.
         */
        @SerializedName("correctTime")
        private String correctTime;
        @SerializedName("incorrectTime")
        private String incorrectTime;

        /**
         * None of these getters puts in a default, so an absent key comes back as null.
         */
        public String getSectionName() {
            return sectionName;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getCorrect() {
            return correct;
        }

        public String getIncorrect() {
            return incorrect;
        }

        public String getUnattempted() {
            return unattempted;
        }

        public String getScore() {
            return score;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getTimeTaken() {
            return timeTaken;
        }

        public String getCorrectTime() {
            return correctTime;
        }

        public String getIncorrectTime() {
            return incorrectTime;
        }
    }
}
