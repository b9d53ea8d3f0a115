/*
 * Groups four read-only strings: token, type, timestamp and sign, with no defaults.
 */
package com.ralvolio.academy.bean

data class MinePageInfo(
    val token: String,
    val type : String,
    val timestamp: String,
    val sign: String
)
