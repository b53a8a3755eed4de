package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A forum question, with its top answer, as listed in a class group, in search and in suggestions.
 * {@code type} picks the row layout (1 attached question, 3 answered by the learner); {@code
 * viewType} marks questions the learner asked.
 */
public class Question {
    @SerializedName("type")
    private int type;
    @SerializedName("viewType")
    private int viewType;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("date")
    private String date;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    @SerializedName("answerCount")
    private String answerCount;
    @SerializedName("link")
    private String link;
    @SerializedName("questionId")
    private String questionId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getDate() {
        return date;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getLink() {
        return link;
    }
}
