/*
 * Holds the picked category's id and name and the sub-category id, read back only through getters;
 * Gson fills it from catId, catName and subCatId, or the three-argument constructor sets them.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

/**
 * The category and sub-category the learner picked to filter tests by.
 */
public class FilterCat {
    @SerializedName("catId")
    private int catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("subCatId")
    private int subCatId;

    /**
     * Used when Gson builds it; until then the ids stay 0 and the name null.
     */
    public FilterCat() {
    }

    public FilterCat(int catId, String catName, int subCatId) {
        this.catId = catId;
        this.catName = catName;
        this.subCatId = subCatId;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public int getSubCatId() {
        return subCatId;
    }
}
