/*
 * Gson binds CoverURL and VideoId to camel-case names; other properties use their JSON key
 * unchanged.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class OnLineConBeanVideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
