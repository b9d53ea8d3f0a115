/*
 * Gson maps the annotated properties from capitalized JSON keys and Status binds by its own name;
 * playAuth, isPlay and isBoolean are mutable, so they can change after parsing.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoLearnVideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    @SerializedName("Duration") val duration: Double,
    val Status: String,
    @SerializedName("Title") val title: String,
    @SerializedName("VideoId") val videoId: String,
    var playAuth: String,
    var isPlay: Boolean,
    var isBoolean: Boolean
)
