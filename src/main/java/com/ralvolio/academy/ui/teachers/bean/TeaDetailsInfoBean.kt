/*
 * Immutable data class grouping string fields, the Boolean wo, a list of strings, and lists of
 * LinYuBean, FangAnBean, ShiPinBean, KeChengBean and ChuBanBean entries.
 */
package com.ralvolio.academy.ui.teachers.bean

/**
 * Generated equals compares every nested list element by element, so two instances match only when
 * all lists match.
 */
data class TeaDetailsInfoBean(
    val js_id: String,
    val account_uid: String,
    val js_name: String,
    val img: String,
    val level: String,
    val js_year: String,
    val js_address: String,
    val jianjie: String,
    val wo: Boolean,
    val js_touxian: List<String>,
    val linyu: List<LinYuBean>,
    val fangan: List<FangAnBean>,
    val shipin: List<ShiPinBean>,
    val kecheng: List<KeChengBean>,
    val chuban: List<ChuBanBean>,
    val fengcai: List<String>,
    val xcx_img : String
)
