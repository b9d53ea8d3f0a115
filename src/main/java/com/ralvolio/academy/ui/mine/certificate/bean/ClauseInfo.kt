/*
 * Pairs an integer ty_id with a title string, both read-only.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class ClauseInfo(
    val ty_id: Int,
    val title: String
)
