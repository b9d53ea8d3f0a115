/*
 * Holds one entry's fields. dianzan_num, flower_num, if_sign and if_dianzan are var, so they can
 * change after construction; the other fields stay fixed.
 */
package com.ralvolio.academy.bean

data class EveryBeanInfo(
    val comment_num: String,
    val cretime: String,
    var dianzan_num: String,
    var flower_num: Int,
    var if_sign: Boolean,
    var if_dianzan: Boolean,
    val img: String,
    val nicheng: String,
    val shuoshuo_id: String,
    val touxiang: String
)
