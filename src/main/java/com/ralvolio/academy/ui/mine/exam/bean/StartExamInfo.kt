/*
 * Immutable record of five strings, wrapped by StartExamResponseBean; only ks_code is nullable.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class StartExamInfo(
    val ks_id: String,
    val name: String,
    val shouji: String,
    val id_card: String,
    val ks_code: String?
)
