/*
 * Holds two Int counters, while both time figures stay as strings.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveDataResponseBean(
    val sendMsg: Int,
    val userNum: Int,
    val hasShowTime: String,
    val averageTime: String
)
