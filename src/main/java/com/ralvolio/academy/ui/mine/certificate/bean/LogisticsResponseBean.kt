/*
 * Wraps a mutable list of LogisticsInfo entries under the info field.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsResponseBean(val info: MutableList<LogisticsInfo>)
