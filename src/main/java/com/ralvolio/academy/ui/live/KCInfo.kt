/*
 * Immutable holder of an id and three further non-null string fields.
 */
package com.ralvolio.academy.ui.live

data class KCInfo(
    val id:String,
    val didian:String,
    val time_hd_kaishi:String,
    val time_hd_jieshu:String
)
