/*
 * Groups uid, type, timestamp, sign and token in a plain class, so it has no generated equals or
 * copy.
 */
package com.ralvolio.academy.bean

class FansInfo(
    val uid: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
