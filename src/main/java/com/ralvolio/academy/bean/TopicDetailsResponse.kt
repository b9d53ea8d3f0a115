/*
 * Holds a topic details reply: one HtInfo plus a list of TopicShuoInfo entries.
 */
package com.ralvolio.academy.bean

data class TopicDetailsResponse(
    val ht_info: HtInfo,
    val shuo_info: List<TopicShuoInfo>
)
