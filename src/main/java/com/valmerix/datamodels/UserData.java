package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The stored user as the search adapters read it from JSON: the subscriptions it holds.
 */
public class UserData {
    @SerializedName("subscriptions")
    private ArrayList<Subscription> subscriptions;

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
