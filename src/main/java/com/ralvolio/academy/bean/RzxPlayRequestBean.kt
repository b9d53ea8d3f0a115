package com.ralvolio.academy.bean

/**
 * Description:全息视频播放的请求bean
 */
data class RzxPlayRequestBean(
    val rzx_id: String,//	全息视频ID
    val vid: String ,//视频ID
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
) {
}
