/*
 * Holds the same fields as FloppublishInfo except hy_topic_id, with pictures as PictureBean
 * objects; type, timestamp and sign are private.
 */
package com.ralvolio.academy.bean

class FloppublishInfo2(
    val title: String,
    val fl_type: String,
    val statr: String,
    val weizhi: String,
    val picture: List<PictureBean>,
    val token: String,
    private val type: Int,
    private val timestamp: String,
    private val sign: String
) {
}
