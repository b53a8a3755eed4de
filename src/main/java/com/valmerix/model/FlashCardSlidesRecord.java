/*
 * Carries one card as Gson reads it from the question, optionA to optionE, answer and explanation
 * keys. Each field has a getter and none has a setter, so a card does not change after parsing; a
 * key missing from the reply leaves its field null.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A flash-card question: its options, the correct answer's letter ("a" to "e") and the explanation
 * (HTML).
 */
public class FlashCardSlidesRecord {
    @SerializedName("question")
    private String question;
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
    /**
     * A letter naming one of the five options, e.g. "c" points at optionC.
     */
    @SerializedName("answer")
    private String answer;
    @SerializedName("explanation")
    private String explanation;

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getQuestion() {
        return question;
    }
}
