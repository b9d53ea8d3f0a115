/*
 * Groups an integer type with timestamp and sign strings into one value.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class TeaScreenRequestBean(
    val type:Int,
    val timestamp:String,
    val sign:String
)
