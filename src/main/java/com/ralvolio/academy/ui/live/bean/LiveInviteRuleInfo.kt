/*
 * Holds three string fields, title, con and time_charu, none of which has a default.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveInviteRuleInfo(
    val title: String,
    val con: String,
    val time_charu: String
)
