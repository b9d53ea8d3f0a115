package com.ralvolio.academy.bean

/**
 * Description:查询学习记录的数据实体
 */
data class SearchInquireRequestBean(
    val phone: String,//用户手机号
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
) {
}
