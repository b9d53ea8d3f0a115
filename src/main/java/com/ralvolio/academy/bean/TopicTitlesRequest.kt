package com.ralvolio.academy.bean

/**
 * Holds type, token, timestamp and sign for a request that names no topic.
 */
data class TopicTitlesRequest(
    val type: Int,
    val token:String,
    val timestamp: String,
    val sign: String,
)
