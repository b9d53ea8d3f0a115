/*
 * One entry pairing a time string with a status string.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsInfoInfoList(
    val time: String,
    val status: String
)
