/*
 * Groups three string ids with nested Rzk and KCInfo values; all non-null.
 */
package com.ralvolio.academy.ui.live

data class RzkLiveBean(
    val id: String,
    val live_id: String,
    val class_id: String,
    val rzk: Rzk,
    val kc_info: KCInfo
)
