/*
 * Request payload with a gropuid and an Int type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveDataRequestBean(
    val gropuid: String ,
    val type: Int ,
    val token: String,
    val timestamp: String,
    val sign: String
)
