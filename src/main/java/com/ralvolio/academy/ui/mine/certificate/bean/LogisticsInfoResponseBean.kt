/*
 * Wraps one LogisticsInfoInfo value, which in turn holds the entry list.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsInfoResponseBean(
    val info: LogisticsInfoInfo
)
