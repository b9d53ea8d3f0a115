package com.ralvolio.academy.bean

/**
 * Description:全息像列表数据
 */
data class RzxxBean(
    val id: String,//全息视频ID
    val kecheng_xs_id: String,//课程系别ID
    val title: String,//全息视频名称
    val fengmian: String//视频封面
) {
}
