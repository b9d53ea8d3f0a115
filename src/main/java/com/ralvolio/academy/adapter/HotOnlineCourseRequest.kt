/*
 * An immutable request payload made of a type code plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.adapter

data class HotOnlineCourseRequest(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
