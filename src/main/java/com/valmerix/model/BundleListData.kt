/*
 * Gson model for one list entry: its id, title, image and course owner text.
 */
package com.valmerix.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can still leave these non-null types null.
 */
data class BundleListData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("courseOwner")
    val courseOwner: String
)
