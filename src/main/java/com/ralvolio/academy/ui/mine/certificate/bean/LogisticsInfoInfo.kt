/*
 * Groups number, type, typename and logo strings with a list of LogisticsInfoInfoList entries.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsInfoInfo(
    val number: String,
    val type: String,
    val typename: String,
    val logo: String,
    val list: List<LogisticsInfoInfoList>
)
