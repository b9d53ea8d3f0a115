/*
 * Carries an audiobook's descriptive fields, all as strings except yz, which is the one Boolean
 * flag.
 */
package com.ralvolio.academy.ui.course.bean

data class AudioBookInfo(
    val title: String,
    val img: String,
    val jianjie: String,
    val num: String,
    val study: String,
    val genxin_zi: String,
    val genxin: String,
    val price: String,
    val level: String,
    val yz: Boolean,
    val leixing: String,
    val share_img: String
)
