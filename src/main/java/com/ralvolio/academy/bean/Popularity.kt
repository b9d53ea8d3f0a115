/*
 * Immutable data class; study_num is Int, all other fields Strings.
 */
package com.ralvolio.academy.bean

data class Popularity(
    val guankan: String,
    val img: String,
    val kc_id: String,
    val price: String,
    val speed: String,
    val study_num: Int,
    val title: String
)
