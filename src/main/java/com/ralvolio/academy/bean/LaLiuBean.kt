/*
 * Immutable data class of four non-null strings: m3u8, rtmp, flv and udp.
 */
package com.ralvolio.academy.bean

data class LaLiuBean(
    val m3u8: String,
    val rtmp: String,
    val flv: String,
    val udp: String
)
