/*
 * Immutable data class with four non-nullable String fields.
 */
package com.ralvolio.academy.ui.mine.bean

data class PactInfo (
    val title: String,
    val title_j: String, //简介
    val con: String, //合同内容
    val time_charu: String
)
