package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

//点播-->PlayAuthBean
data class AskBeanPlayAuth(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: AskBeanVideoMeta
)
