/*
 * Carries an id and integer type alongside token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsInfoRequestBean(
    val id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String,
)
