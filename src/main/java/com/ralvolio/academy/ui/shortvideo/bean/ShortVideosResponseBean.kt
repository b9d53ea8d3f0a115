/*
 * Holds teacher_name, teacher_avatar, video_img, studay_num, if_focus and the list of DataInfo
 * items.
 */
package com.ralvolio.academy.ui.shortvideo.bean

data class ShortVideosResponseBean(
    val video_img: String,
    val teacher_name: String,
    val teacher_avatar: String,
    val studay_num: Int,
    val if_focus: Boolean,
    val data: List<DataInfo>
)
