/*
 * Immutable value holder of seven Strings and one Int study_num, with generated equals, hashCode
 * and copy.
 */
package com.ralvolio.academy.bean

data class Recommend(
    val guankan: String,
    val id: String,
    val img: String,
    val kc_id: String,
    val price: String,
    val speed: String,
    val study_num: Int,
    val title: String
)
