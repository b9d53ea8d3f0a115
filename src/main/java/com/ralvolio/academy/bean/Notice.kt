/*
 * Notice record; status is its only var, so only it can change after construction.
 */
package com.ralvolio.academy.bean

data class Notice (
    val img: String,
    val notice_id: String,
    var status:Boolean,
    val time_charu: String,
    val title: String,
    val title_j: String
)
