/*
 * Plain class, not data, so equality is by identity; carries id, select, type with token,
 * timestamp and sign.
 */
package com.ralvolio.academy.bean

class JIanjieB(
    val id: String,
    val select: String,
    val token:String,
    val type:Int,
    val timestamp:String,
    val sign:String
)
