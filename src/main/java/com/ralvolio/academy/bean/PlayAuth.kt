package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

//视频播放授权
data class PlayAuth(@SerializedName("PlayAuth") val playAuth: String, val RequestId: String, @SerializedName("VideoMeta") val videoMeta: VideoMetaData)
