/*
 * Gson renames CoverURL and VideoId, while Duration, Status and Title match JSON keys by property
 * name.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ShikanBeanVideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
