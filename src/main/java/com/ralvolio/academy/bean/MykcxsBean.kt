/*
 * Seven non-null strings, so construction requires every field to be supplied.
 */
package com.ralvolio.academy.bean

data class MykcxsBean(
    val id:String,
    val title:String,
    val didian:String,
    val kc_leixing: String,
    val tu:String,
    val time_hd_kaishi:String,
    val time_hd_jieshu:String
)
