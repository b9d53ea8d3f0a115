package com.ralvolio.academy.bean

/**
 * The wrapped PlayAuth is an object type, not the String used in VideoLearnPlayAuth.
 */
data class VideoPlayBean(
    val PlayAuth: PlayAuth
)
