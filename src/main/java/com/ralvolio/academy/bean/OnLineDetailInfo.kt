package com.ralvolio.academy.bean

/**
 * 功能：在线课详情实体
 */
data class OnLineDetailInfo(
    val gengxin_num: Int,
    val guankan: String,
    val kc_id: String,
    val look_num: Int,
    val price: String,
    val synopsis: List<String>,
    val title: String,
    val vid: String,
    val total_num: Int,
    val jibie: String,
    val jj: String
)
