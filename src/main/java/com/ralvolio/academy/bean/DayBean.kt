/*
 * Immutable data class holding two Strings, img and dailygift, with generated equality and copy.
 */
package com.ralvolio.academy.bean

data class DayBean(
    val img: String,
    val dailygift: String
)
