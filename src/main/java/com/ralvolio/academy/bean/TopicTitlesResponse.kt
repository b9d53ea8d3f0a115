package com.ralvolio.academy.bean

/**
 * Wraps the TopicTitlesInfo entries in a single list under the info field.
 */
data class TopicTitlesResponse(
    val info: List<TopicTitlesInfo>
)
