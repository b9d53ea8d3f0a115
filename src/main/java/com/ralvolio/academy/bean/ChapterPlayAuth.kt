/*
 * Gson model that reads the keys PlayAuth and VideoMeta through annotations and maps RequestId by
 * its own name.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ChapterPlayAuth(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: ChapterVideoMeta
)
