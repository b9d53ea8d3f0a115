/*
 * Immutable holder of an id and four further non-null string fields.
 */
package com.ralvolio.academy.ui.live

data class KeCheng(
        val id:String,
        val mingcheng:String,
        val bofang:String,
        val bofang_yingxiao:String,
        val kecheng_tu:String
)
