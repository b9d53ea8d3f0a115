package com.ralvolio.academy.ui.mine.questionnaire.bean

/**
 * No defaults here, unlike the download request, so each call must pass every field.
 */
data class MyQuesNaireRequestBean(
    val kc_pag: Int,//页数
    val fy_num: Int,//分页数
    val type: Int,//type
    val token: String,//token
    val timestamp: String,//时间戳
    val sign: String//签名
)
