package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Bundles offered to buy together with the learner's purchases.
 */
public class BuyTogetherResponse {
    @SerializedName("data")
    private ArrayList<BundleItem> data;

    public ArrayList<BundleItem> getData() {
        return data;
    }
}
