/*
 * Holds a shuo_id, type, timestamp, sign and token as one read-only value.
 */
package com.ralvolio.academy.bean

/**
 * It is not a data class, so two instances are equal only if they are the same object.
 */
class Flodelect(
    val shuo_id:String,//说说ID
    val type:Int,
    val timestamp:String,//时间
    val sign:String,
    val token:String
)
