/*
 * Holds one record of string fields plus a mutable Boolean, the only var; the data class gives
 * value equality and copy.
 */
package com.ralvolio.academy.bean

data class SubFenlei5(
    var boolean: Boolean,
    val create_time: String,
    val dtitle: String,
    val id: String,
    val is_little: String,
    val keid: String,
    val ketype: String,
    val level: String,
    val paixu: String,
    val path: String,
    val pid: String,
    val title: String,
    val update_time: String,
    val yz: String,
    val zbid: String)
