package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A test question with its options, answer, explanation and marks, and the learner's answer and
 * result on it. The same object serves quizzes, solutions, marked questions and forum lists.
 * <p>{@code status} holds the result: 5 correct, 55 incorrect, 9 or 99999 not attempted, 99 to
 * practise. Some callers use older names for the same values (answerStatus, marked, type,
 * correctMarks, duration, solution, selectedAnswer, questionText, answer), and DiscussQuestionAdapter
 * still uses the shrinker's one-letter names (q, c, h, i, j, k); each of those returns the field
 * named in its comment.
 */
public class Solution {
    @SerializedName("id")
    private String id;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("quizName")
    private String quizName;
    @SerializedName("testId")
    private String testId;
    @SerializedName("subject")
    private String subject;
    @SerializedName("order")
    private int order;
    @SerializedName("questionNumber")
    private int questionNumber;
    @SerializedName("questionType")
    private int questionType;
    @SerializedName("difficulty")
    private int difficulty;
    @SerializedName("question")
    private String question;
    @SerializedName("alternateText")
    private String alternateText;
    @SerializedName("optionA")
    private String optionA;
    @SerializedName("optionB")
    private String optionB;
    @SerializedName("optionC")
    private String optionC;
    @SerializedName("optionD")
    private String optionD;
    @SerializedName("optionE")
    private String optionE;
    @SerializedName("correctAnswer")
    private String correctAnswer;
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("marks")
    private String marks;
    @SerializedName("negativeMarks")
    private String negativeMarks;
    @SerializedName("averageTime")
    private String averageTime;
    @SerializedName("timeTaken")
    private String timeTaken;
    @SerializedName("viewedCount")
    private int viewedCount;
    @SerializedName("status")
    private int status;
    @SerializedName("markedStatus")
    private int markedStatus;
    @SerializedName("markedForReview")
    private String markedForReview;
    @SerializedName("userAnswer")
    private String userAnswer;
    @SerializedName("savedAnswer")
    private String savedAnswer;
    @SerializedName("score")
    private double score;

    public Solution() {
    }

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getTestId() {
        return testId;
    }

    public String getSubject() {
        return subject;
    }

    public int getOrder() {
        return order;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAlternateText() {
        return alternateText;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public int getViewedCount() {
        return viewedCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMarkedStatus() {
        return markedStatus;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public void setMarkedForReview(String markedForReview) {
        this.markedForReview = markedForReview;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /** Sets the learner's answer (option letters, or the typed answer). */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getSavedAnswer() {
        return savedAnswer;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /** The result code; same as {@link #getStatus()}. */
    public int getAnswerStatus() {
        return status;
    }

    /** Sets the result code; same as {@link #setStatus(int)}. */
    public void setAnswerStatus(int answerStatus) {
        this.status = answerStatus;
    }

    /** "1" when marked for review; same as {@link #getMarkedForReview()}. */
    public String getMarked() {
        return markedForReview;
    }

    /** Marks ("1") or unmarks ("0") the question for review; same as {@link #setMarkedForReview(String)}. */
    public void setMarked(String marked) {
        this.markedForReview = marked;
    }

    /** The question type (1 single choice, 2 multiple choice, others numeric or text); same as {@link #getQuestionType()}. */
    public int getType() {
        return questionType;
    }

    /** Marks for a correct answer, as text; same as {@link #getMarks()}. */
    public String getCorrectMarks() {
        return marks;
    }

    /** Time the learner took, in milliseconds as text; same as {@link #getTimeTaken()}. */
    public String getDuration() {
        return timeTaken;
    }

    /** The explanation (HTML); same as {@link #getExplanation()}. */
    public String getSolution() {
        return explanation;
    }

    /** The correct answer; same as {@link #getCorrectAnswer()}. */
    public String getAnswer() {
        return correctAnswer;
    }

    /** The learner's answer; same as {@link #getUserAnswer()}. */
    public String getSelectedAnswer() {
        return userAnswer;
    }

    /** The question text (HTML); same as {@link #getQuestion()}. */
    public String getQuestionText() {
        return question;
    }

    /** Sets the marks the learner got for this question; same as {@link #setScore(double)}. */
    public void setMarksObtained(double marksObtained) {
        this.score = marksObtained;
    }

    /** Clears the learner's answer and result so the question can be tried again. */
    public void resetAttempt() {
        userAnswer = null;
        savedAnswer = null;
        status = 0;
        score = 0;
    }

    /** The question (HTML); same as {@link #getQuestion()}. */
    public String q() {
        return question;
    }

    /** Option a; same as {@link #getOptionA()}. */
    public String c() {
        return optionA;
    }

    /** Option b; same as {@link #getOptionB()}. */
    public String h() {
        return optionB;
    }

    /** Option c; same as {@link #getOptionC()}. */
    public String i() {
        return optionC;
    }

    /** Option d; same as {@link #getOptionD()}. */
    public String j() {
        return optionD;
    }

    /** Option e; same as {@link #getOptionE()}. */
    public String k() {
        return optionE;
    }
}
