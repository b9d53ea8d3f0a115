package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

//点播-->PlayAuthBean
data class AskBeanVideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
