/*
 * Immutable record in which every field is a String except study_num, which is an Int.
 */
package com.ralvolio.academy.bean

data class Curriculum(
    val guankan: String,
    val height: String,
    val img: String,
    val kc_id: String,
    val price: String,
    val speed: String,
    val study_num: Int,
    val title: String,
    val width: String
)
