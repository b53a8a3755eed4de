/*
 * Gson model pairing the logged-in user with another user: an id, a name and a points object for
 * each. Every field is nullable, so a partial response leaves the missing parts null.
 */
package com.valmerix.model

import com.google.gson.annotations.SerializedName

data class CommonCountNew(
    @SerializedName("LoginUserId")
    val LoginUserId: String?,
    @SerializedName("MyName")
    val MyName: String?,
    @SerializedName("MyUserPointsData")
    val MyUserPointsData: MyUserPointsData?,
    @SerializedName("OtherUserId")
    val OtherUserId: String?,
    @SerializedName("OtherUserPointsData")
    val OtherUserPointsData: OtherUserPointsData?,
    @SerializedName("OtherUsersName")
    val OtherUsersName: String?
)
