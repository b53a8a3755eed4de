/*
 * Gson model for one course summary: its cost, counts of documents, lectures, quizzes and videos,
 * images, progress and ordering.
 */
package com.valmerix.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON becomes null rather than failing;
 * SerializedName pins each JSON key to its field.
 */
data class AllCourse(
    @SerializedName("cost")
    val cost: Int?,
    @SerializedName("couId")
    val couId: Int?,
    @SerializedName("docCount")
    val docCount: Int?,
    @SerializedName("enrolled")
    val enrolled: Int?,
    @SerializedName("featureImage")
    val featureImage: String?,
    @SerializedName("featureVideo")
    val featureVideo: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("leacturesCount")
    val leacturesCount: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("quizCount")
    val quizCount: Int?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("vidCount")
    val vidCount: Int?
)
