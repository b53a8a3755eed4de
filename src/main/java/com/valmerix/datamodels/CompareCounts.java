/*
 * Maps a Gson reply that pairs two Counts objects, the learner's under userCounts and the other
 * user's under otherUserCounts, which the caller reads side by side. Every stat in Counts is a
 * String, so no number parsing happens here and each value reaches the caller exactly as sent. A
 * Counts object missing from the reply leaves its field null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The learner's stats beside another user's, for the comparison screen.
 */
public class CompareCounts {
    @SerializedName("userCounts")
    private Counts userCounts;
    @SerializedName("otherUserCounts")
    private Counts otherUserCounts;

    public Counts getUserCounts() {
        return userCounts;
    }

    public Counts getOtherUserCounts() {
        return otherUserCounts;
    }

    /**
     * One user's stats, each sent as text (an empty value means the stat is not shown).
     */
    public static class Counts {
        /**
         * All eleven stats are Strings even when they are numeric (ranks, percentages, counts), so
         * any formatting or arithmetic is left to the caller after parsing.
         */
        @SerializedName("testsAttempted")
        private String testsAttempted;
        @SerializedName("level")
        private String level;
        @SerializedName("documentsRead")
        private String documentsRead;
        @SerializedName("documentsRated")
        private String documentsRated;
        @SerializedName("averageRank")
        private String averageRank;
        @SerializedName("averageAccuracy")
        private String averageAccuracy;
        @SerializedName("averagePercentage")
        private String averagePercentage;
        @SerializedName("averagePercentile")
        private String averagePercentile;
        /**
         * correctAnswers and totalAnswers arrive as separate texts; any ratio between them has to
         * be worked out by the caller after parsing both.
         */
        @SerializedName("correctAnswers")
        private String correctAnswers;
        @SerializedName("totalAnswers")
        private String totalAnswers;
        @SerializedName("totalUpvotes")
        private String totalUpvotes;

        public String getTestsAttempted() {
            return testsAttempted;
        }

        public String getLevel() {
            return level;
        }

        public String getDocumentsRead() {
            return documentsRead;
        }

        public String getDocumentsRated() {
            return documentsRated;
        }

        public String getAverageRank() {
            return averageRank;
        }

        public String getAverageAccuracy() {
            return averageAccuracy;
        }

        public String getAveragePercentage() {
            return averagePercentage;
        }

        public String getAveragePercentile() {
            return averagePercentile;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getTotalAnswers() {
            return totalAnswers;
        }

        public String getTotalUpvotes() {
            return totalUpvotes;
        }
    }
}
