/*
 * Carries live_id, an Int hudong_num and an Int type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveExitRequestBean(
    val live_id: String,
    val hudong_num: Int ,
    val type: Int ,
    val token: String,
    val timestamp: String,
    val sign: String
)
