package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of a flash-card deck request (FlashCardViewModel.slidesResponse): the deck's cards in
 * order. Gson leaves an absent list empty.
 */
public class FlashCardSlidesResponse {
    @SerializedName("flashCardSlidesRecordList")
    private ArrayList<FlashCardSlidesRecord> flashCardSlidesRecordList = new ArrayList<>();
    /** The content the deck was made from. */
    @SerializedName("conId")
    private String conId;

    public String getConId() {
        return conId;
    }

    public ArrayList<FlashCardSlidesRecord> getFlashCardSlidesRecordList() {
        if (flashCardSlidesRecordList == null) {
            flashCardSlidesRecordList = new ArrayList<>();
        }
        return flashCardSlidesRecordList;
    }

    public void setFlashCardSlidesRecordList(ArrayList<FlashCardSlidesRecord> list) {
        this.flashCardSlidesRecordList = list;
    }
}
