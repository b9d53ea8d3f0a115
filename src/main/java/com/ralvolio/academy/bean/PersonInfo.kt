/*
 * Plain class of read-only values, not a data class, so equals compares identity rather than field
 * values.
 */
package com.ralvolio.academy.bean

class PersonInfo(
    val uid: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
)
