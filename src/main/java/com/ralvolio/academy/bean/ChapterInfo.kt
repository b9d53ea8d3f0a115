/*
 * Plain class carrying rzx_id and select plus token, type, timestamp and sign, with no generated
 * equals.
 */
package com.ralvolio.academy.bean

class ChapterInfo (
    val rzx_id:String,
    val select:String,
    val token:String,
    val type:Int,
    val timestamp:String,
    val sign:String
)
