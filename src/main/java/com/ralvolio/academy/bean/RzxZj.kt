package com.ralvolio.academy.bean

/**
 * Data class, so equality compares all four fields, and the ID is a string.
 */
data class RzxZj(
    //全息视频ID
    val id: String,
    //视频名称
    val title: String,
    //课程系别
    val yz_leixing: String,
    //课程系别ID
    val yz_leixing_id: String
) {
}
