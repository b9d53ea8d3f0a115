/*
 * Immutable value holder of five non-null String fields, with generated equality and copy.
 */
package com.ralvolio.academy.bean

data class PullstreamBean(
    val flv: String,
    val m3u8: String,
    val rtmp: String,
    val udp: String,
    val imqunzhu: String
)
