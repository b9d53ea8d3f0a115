/*
 * Data class of nine non-null String properties, with no defaults, so every one must be supplied.
 */
package com.ralvolio.academy.bean

data class SelectBeanInfo (
    val daan:String,
    val tid:String,
    val fen:String,
    val jieshuo:String,
    val rzx_id:String,
    val title:String,
    val type:String,
    val yz_leixing:String,
    val zj_id:String
)
