/*
 * One course record: id, name, two bofang strings, and kecheng_tu.
 */
package com.ralvolio.academy.ui.mine

data class MykcBean(
    val id: String,
    val mingcheng: String,
    val bofang: String,
    val bofang_yingxiao: String,
    val kecheng_tu: String
)
