/*
 * Immutable level record with title, integer progress and number, image and color strings, a sort
 * string, and next_exper as a Long.
 */
package com.ralvolio.academy.ui.integration.bean

data class GardenGrowResponseBean(
    val id: String,
    val level_title: String,
    val level_pro: Int,
    val level_num: Int,
    val level_img: String,
    val medal_img: String,
    val level_color: String,
    val font_color: String,
    val sort: String,
    val next_exper: Long
)
