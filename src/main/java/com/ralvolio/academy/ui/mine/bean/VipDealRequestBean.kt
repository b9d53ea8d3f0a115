/*
 * Has SvipDealRequestBean's fields, with the two paging integers placed first for positional
 * arguments.
 */
package com.ralvolio.academy.ui.mine.bean

data class VipDealRequestBean (
    val fy_pag: Int, //分页号
    val fy_num: Int, //查询数量
    val type: Int,
    val token: String,
    val timestamp: String, //当前时间戳
    val sign: String
)
