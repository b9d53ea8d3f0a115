/*
 * Immutable record of five non-null fields: four strings and the Boolean if_daka.
 */
package com.ralvolio.academy.bean

data class FloHuatiBean (

    val hy_topic_id: String,

    val title: String,

    val img: String,

    val if_daka: Boolean,

    val daka_id: String,

)
