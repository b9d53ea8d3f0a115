/*
 * Holds a request type plus token, timestamp and sign fields.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class LogisticsRequestBean(val type: Int, val token: String, val timestamp: String, val sign: String)
