/*
 * Immutable payload of ks_id, an Int type, and token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class StartExamRequestBean(
    val ks_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
