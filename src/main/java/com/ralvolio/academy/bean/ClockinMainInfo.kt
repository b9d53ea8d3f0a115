/*
 * Holds one record as a value class; huati is the only field that may be null, and counts such as
 * day_num are kept as strings.
 */
package com.ralvolio.academy.bean

data class ClockinMainInfo(
    val daka_id: String,
    val hy_topic_id: String,
    val title: String,
    val title_f: String,
    val img: String,
    val jion_num: Int,
    val head_portrait: List<String>,
    val we_jion: String,
    val huati: HuaTiBean?,
    val daka_day: String,
    val day_num: String,
    val daka_num: String,
    val shuo_info: List<ShuoInfo>,
    val total: Int
)
