package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to saving a forum post that asks the AI: the answer (HTML) or, failing that, a plain
 * response text.
 */
public class SaveForumPostResponse {
    @SerializedName("answerText")
    private String answerText;
    @SerializedName("responseText")
    private String responseText;

    public String getAnswerText() {
        return answerText;
    }

    public String getResponseText() {
        return responseText;
    }
}
