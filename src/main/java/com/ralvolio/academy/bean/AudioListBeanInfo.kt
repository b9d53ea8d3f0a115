/*
 * Immutable data record of five strings plus the integer yuedu, compared by value.
 */
package com.ralvolio.academy.bean

data class AudioListBeanInfo(
    val con: String,
    val img: String,
    val time: String,
    val title: String,
    val wz_id: String,
    val yuedu: Int
)
