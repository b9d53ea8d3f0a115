/*
 * Immutable holder of one required string and two nullable strings, which readers must null-check.
 */
package com.ralvolio.academy.bean

data class KcInfoBean (
    val didian: String,
    val time_hd_kaishi: String?,
    val time_hd_jieshu: String?
)
