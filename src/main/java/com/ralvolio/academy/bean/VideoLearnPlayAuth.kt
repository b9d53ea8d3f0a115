/*
 * Gson fills playAuth and videoMeta from the capitalized PlayAuth and VideoMeta keys, while
 * RequestId binds under its own name.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoLearnPlayAuth(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: VideoLearnVideoMeta
)
