/*
 * Immutable record of nine non-null string fields; TeaVideoResponseBean wraps exactly one.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaVideoInfoBean(
    val js_id:String,
    val account_uid:String,
    val js_name:String,
    val img:String,
    val level:String,
    val js_year:String,
    val js_address:String,
    val shipin_title:String,
    val url:String
)
