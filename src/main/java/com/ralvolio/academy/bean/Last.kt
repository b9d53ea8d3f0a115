/*
 * Data class whose img list and PlayAuth play may be null, while every other field, including the
 * Boolean auth, is non-null.
 */
package com.ralvolio.academy.bean

data class Last(
    val id: String,
    val uid: String,
    val img: List<String>?,
    val play: PlayAuth?,
    val video_url: String,
    val video_picture: String,
    val auth: Boolean,
    val nicheng: String,
    val titile: String,
    val touxiang: String,
    val zhuanfa_type: String,
    val type: String
)
