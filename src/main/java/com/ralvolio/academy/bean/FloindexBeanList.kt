/*
 * Payload nested in FloindexBeanInfo; img, title, play and video_picture are nullable, while
 * video_url is not.
 */
package com.ralvolio.academy.bean

data class FloindexBeanList(
        val img: List<String>?,
        val last: Last,
        val title: String?,
        val play: PlayAuth?,
        val video_url: String,
        val video_picture: String?,
        val auth:Boolean

)
