/*
 * Immutable holder of six non-null strings and one nested FxTuijianBean, none defaulted.
 */
package com.ralvolio.academy.bean

data class SearchInquireResponseBean (
    val nicheng:String,
    val touxiang:String,
    val jibie:String,
    val jibie_z:String,
    val shouji:String,
    val time_charu:String,
    val fx_tuijian:FxTuijianBean,
)
