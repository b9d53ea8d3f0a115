/*
 * Has the same fields as JoinInfoRequestBean, minus ridon.
 */
package com.ralvolio.academy.ui.mine.bean

data class SvipDealRequestBean (
    val type: Int,
    val token: String,
    val timestamp: String, //当前时间戳
    val sign: String
)
