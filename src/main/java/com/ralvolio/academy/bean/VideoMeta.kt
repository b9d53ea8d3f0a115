/*
 * Gson maps CoverURL and VideoId to camel-case properties, while Duration, Status and Title bind
 * under their own names.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
