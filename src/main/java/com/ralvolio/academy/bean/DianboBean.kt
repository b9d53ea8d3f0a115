/*
 * Gson reads the JSON keys PlayAuth and VideoMeta into camel-case properties, while RequestId
 * keeps its own name as the key.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class DianboBean(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: VideoMeta
)
