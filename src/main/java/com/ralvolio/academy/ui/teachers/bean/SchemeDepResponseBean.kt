/*
 * Fifteen immutable fields, mostly non-null strings; only con is nullable, if_xiazai is a Boolean
 * and xiazai_tot an Int.
 */
package com.ralvolio.academy.ui.teachers.bean

data class SchemeDepResponseBean(
    val id: String,
    val title: String,
    val js_id: String,
    val img: String,
    val ye: String,
    val con: String?,
    val js_name: String,
    val level: String,
    val level_text: String,
    val js_address: String,
    val js_year: String,
    val xuni_xiazai: String,
    val if_xiazai: Boolean,
    val pro_type: String,
    val xiazai_tot: Int)
