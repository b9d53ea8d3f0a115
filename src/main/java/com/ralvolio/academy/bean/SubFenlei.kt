/*
 * Data holder whose subFenlei3 list nests SubFenlei3 items, with two var Booleans beside read-only
 * string fields.
 */
package com.ralvolio.academy.bean

/**
 * Because boolean and redboolean are constructor properties, toggling either one changes this
 * instance's equals and hashCode results.
 */
data class SubFenlei(
    var boolean: Boolean,
    var redboolean: Boolean,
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
    val subFenlei3: List<SubFenlei3>,
    val title: String,
    val update_time: String,
    val yz: String,
    val zbid: String
)
