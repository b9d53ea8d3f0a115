/*
 * Immutable record of an id, name, address_* fields and courier company, number and time strings.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsInfo(
    val id: String,
    val name: String,
    val address_name: String,
    val address_shouji: String,
    val address_dizhi: String,
    val courier_company: String,
    val courier_num: String,
    val courier_time: String
)
