/*
 * Carries one category both as a Gson model, filled from its SerializedName keys, and as a
 * Parcelable. The Parcel constructor and writeToParcel move the four fields in one fixed order:
 * catId, type, catName, imageUrl. CREATOR is how the framework rebuilds a Category, or an array of
 * them, from a Parcel.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A learning category (exam, class range, skill). Search screens hand lists of them to each other as
 * Parcelable arguments ("categoryFilterList").
 */
public class Category implements Parcelable {
    @SerializedName("catId")
    private String catId;
    @SerializedName("type")
    private int type;
    @SerializedName("catName")
    private String catName;
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Gson uses this no-argument form; keys missing from the JSON leave the strings null and type
     * 0.
     */
    public Category() {
    }

    public Category(String catId, int type, String catName, String imageUrl) {
        this.catId = catId;
        this.type = type;
        this.catName = catName;
        this.imageUrl = imageUrl;
    }

    public String getCatId() {
        return catId;
    }

    public int getType() {
        return type;
    }

    public String getCatName() {
        return catName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The category's name; the same value as {@link #getCatName()}. */
    public String getName() {
        return catName;
    }

    /**
     * Reads must mirror writeToParcel exactly; reading type before catId, for example, would
     * consume the wrong bytes and misplace every later field.
     */
    protected Category(Parcel in) {
        catId = in.readString();
        type = in.readInt();
        catName = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catId);
        dest.writeInt(type);
        dest.writeString(catName);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public, static, final and named CREATOR, because the framework looks it up by that
     * name when unparcelling a Category.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
