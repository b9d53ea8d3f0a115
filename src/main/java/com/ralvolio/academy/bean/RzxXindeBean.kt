package com.ralvolio.academy.bean

/**
 * Description:课程详心得图片bean
 */
data class RzxXindeBean(
    val img: String,
    val width: String,
    val height: String
) {
}
