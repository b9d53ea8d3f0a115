/*
 * Immutable holder for one medal entry with a nested MetypeBean; medal_img is its only nullable
 * field.
 */
package com.ralvolio.academy.ui.integration.bean

data class MedalListResponseBean (
    val id: String,
    val medal_img: String?,
    val medal_id: String,
    val title: String,
    val intro: String,
    val created_at: String,
    val metype: MetypeBean,
    val level_exper: Int,
    val if_get: Boolean,
    val get_at: String
)
