package com.ralvolio.academy.bean

/**
 * Only the like flag and like count are mutable; other fields stay fixed.
 */
data class FloanswerBeanErjiPinglu(
    val con: String,//二级评语内容
    val create_time: String,
    var if_dianzan: Boolean,//二级评论点赞 true表示点赞了
    val nicheng: String,
    var one_num: Int,//点赞数量
    val p_id: String,//评论id
    val pl_type: String,
    val touxiang: String//头像
)
