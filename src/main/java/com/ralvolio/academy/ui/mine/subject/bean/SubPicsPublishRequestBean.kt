package com.ralvolio.academy.ui.mine.subject.bean

/**
 * Request payload for picture publishing: title, fl_type, a picture list, lei_id and zhiding, plus
 * type, token, timestamp and sign.
 */
data class SubPicsPublishRequestBean(
    val title: String,
    val fl_type: String,
    val picture: List<String>,
    val lei_id: String,
    val zhiding: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
