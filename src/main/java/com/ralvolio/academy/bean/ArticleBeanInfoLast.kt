/*
 * Immutable data class holding an image list, a nullable title and PlayAuth, video fields, type
 * codes and an auth flag.
 */
package com.ralvolio.academy.bean

data class ArticleBeanInfoLast(val id: String,
val img: List<String>,
val nicheng: String,
val titile: String?,
val touxiang: String,
val zhuanfa_type: Int,
val play: PlayAuth?,
val video_url: String,
val video_picture: String,
val type: Int,
val auth: Boolean)
