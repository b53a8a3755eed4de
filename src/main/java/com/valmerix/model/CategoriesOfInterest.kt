/*
 * Gson model for an interest category with an id, name, icon image and count; all fields are
 * nullable.
 */
package com.valmerix.model

import com.google.gson.annotations.SerializedName

data class CategoriesOfInterest(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconimg")
    val iconimg: String?
)
