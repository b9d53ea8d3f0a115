/*
 * Pairs a level_id string with a title; TeaScreenResponseBean lists these.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class ZhizhiInfo(
    val level_id:String,
    val title:String
)
