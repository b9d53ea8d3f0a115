/*
 * Has the same fields and mapping as VideoMeta: only CoverURL and VideoId are renamed, and the
 * rest match their JSON keys directly.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoMetaData(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
