package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.SavedItem;

/**
 * A doubt the learner saved: a saved item (its question as the title, its answers' count as the info) and the id of its
 * discussion. The saved-list screen passes the list on as a Serializable extra ("LIST").
 */
public class SaveDoubtList extends SavedItem {
    @SerializedName("questionId")
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }
}
