/*
 * Immutable record of six fields in which only title may be null, so readers of title must handle
 * null.
 */
package com.ralvolio.academy.bean

data class LivereaomBean(
    val live_id:String,
    val title:String?,
    val subtitle:String,
    val img:String,
    val yz:String,
    val startime: String)
