package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Bundles the learner can buy together with what they own.
 */
public class PurchaseListResponse {
    @SerializedName("data")
    public ArrayList<BundleItem> data;
}
