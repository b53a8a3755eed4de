package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

/**
 * The learner's purchases: the purchases themselves and the categories their bundles cover, with
 * the title and category the purchases screen shares.
 */
public class MyPurchaseNew {
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    @SerializedName("purchases")
    private ArrayList<PurchasesData> purchases;
    @SerializedName("categories")
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;

    public ArrayList<PurchasesData> getPurchases() {
        return purchases;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() {
        return categories;
    }

    /** The title shared with the purchases. */
    public String title() {
        return title;
    }

    /** The category shared with the purchases. */
    public String category() {
        return category;
    }

    /** The purchases; same list as {@link #getPurchases()}. */
    public ArrayList<PurchasesData> purchases() {
        return purchases;
    }
}
