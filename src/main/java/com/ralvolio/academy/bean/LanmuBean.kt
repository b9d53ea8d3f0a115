/*
 * Data class of fifteen String fields; only jindu is declared var, so it is the one field that can
 * be reassigned after construction, for example through copy-free updates.
 */
package com.ralvolio.academy.bean

data class LanmuBean(
    val id: String,
    val title: String,
    val rzx_id: String,
    val rzx_lei_id: String,
    val rzx_lei2_id: String,
    val paixu: String,
    val yz: String,
    val yz_zj: String,
    val yz_leixing: String,
    val yz_leixing_id: String,
    val jianjie: String,
    val time_charu: String,
    val time_gengxin: String,
    var jindu: String,
    val suo: String
)
