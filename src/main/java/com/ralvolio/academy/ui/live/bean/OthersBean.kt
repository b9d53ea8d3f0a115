/*
 * Immutable holder of five non-null string fields, compared and copied by value.
 */
package com.ralvolio.academy.ui.live.bean

data class OthersBean(
    val touxiang: String,
    val user_id: String,
    val nicheng: String,
    val yq_num: String,
    val rank_list: String
)
