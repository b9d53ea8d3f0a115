/*
 * Immutable holder of five non-null strings plus one nested ShipinBean; study_num stays text.
 */
package com.ralvolio.academy.bean

data class KechengBean(
    val mingcheng: String,
    val bofang_yingxiao: String,
    val id: String,
    val kecheng_tu: String,
    val shipin: ShipinBean,
    val study_num: String
)
