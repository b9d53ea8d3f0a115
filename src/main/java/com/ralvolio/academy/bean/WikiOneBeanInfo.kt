/*
 * Value type combining four integer counts, two boolean flags, and string id, title and tu.
 */
package com.ralvolio.academy.bean

data class WikiOneBeanInfo(
    val bofang_num: Int,
    val dianzan_num: Int,
    val id: String,
    val if_dianzan: Boolean,
    val if_shoucang: Boolean,
    val shoucang_num: Int,
    val title: String,
    val tu: String,
    val pinglu_num: String,
    val xuexi_num: Int
)
