/*
 * Carries the live-apply request fields plus token, timestamp and sign; type defaults to 2 unless
 * given.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveApplyRequestBean(
    val id: String,
    val title: String,
    val startime: String,
    val tu: String,
    val content: String,
    val type : Int = 2,
    val token: String,
    val timestamp: String,
    val sign: String
)
