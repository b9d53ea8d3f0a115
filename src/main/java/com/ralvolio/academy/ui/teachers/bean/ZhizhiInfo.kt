/*
 * Pairs a level_id with a title; TeaScreenResponseBean holds a nullable list.
 */
package com.ralvolio.academy.ui.teachers.bean

data class ZhizhiInfo(val level_id:String, val title:String)
