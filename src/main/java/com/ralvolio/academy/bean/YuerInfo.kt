/*
 * Immutable data record of five non-null strings, with duration held as text rather than a number.
 */
package com.ralvolio.academy.bean

data class YuerInfo(
    val shuo_id: String,
    val uid: String,
    val title: String,
    val room_img: String,
    val duration: String
)
