/*
 * Video lesson entry read by Gson, where the JSON key PlayAuth fills playAuth.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoLearnInfo(
        @SerializedName("PlayAuth") val playAuth: VideoLearnPlayAuth,
        val title: String,
        val video_id: String
)
