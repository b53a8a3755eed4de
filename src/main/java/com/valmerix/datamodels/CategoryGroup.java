package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A titled group of categories on the category picker.
 */
public class CategoryGroup {
    @SerializedName("title")
    private String title;
    @SerializedName("categories")
    private ArrayList<Category> categories;

    public String getTitle() {
        return title;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
