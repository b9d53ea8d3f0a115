/*
 * Immutable record of eight string fields, compared and copied by value as a data class.
 */
package com.ralvolio.academy.bean

data class ShangLog(
    val title: String,
    val id: String,
    val piaojia: String,
    val piao_fenxiao: String,
    val time_jiezhi: String,
    val quyu: String,
    val piao_qiandao: String,
    val time_tingzhi: String
)
