package com.ralvolio.academy.bean

//视频播放授权
data class PlayAuth(val PlayAuth: String, val RequestId: String, val VideoMeta: VideoMetaData)
