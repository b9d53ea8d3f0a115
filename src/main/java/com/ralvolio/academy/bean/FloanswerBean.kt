/*
 * Immutable record pairing a list of FloanswerBeanErjiPinglu items with total_num, which is kept
 * as a String, not a number.
 */
package com.ralvolio.academy.bean

data class FloanswerBean(
    val erji_pinglu: List<FloanswerBeanErjiPinglu>,
    val total_num: String
)
