/*
 * Immutable data holder of six string fields, compared by all six.
 */
package com.ralvolio.academy.adapter

data class KechengxsBean(
    val id:String,
    val title:String,
    val tu:String,
    val didian:String,
    val time_hd_kaishi:String,
    val time_hd_jieshu:String
)
