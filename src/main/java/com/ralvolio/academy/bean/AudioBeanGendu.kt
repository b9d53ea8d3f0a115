/*
 * Describes one gendu entry; dianzan_num, if_dianzan, playBoolean and duration are vars that can
 * be changed after creation.
 */
package com.ralvolio.academy.bean

data class AudioBeanGendu(
    var dianzan_num: Int,
    var if_dianzan: Boolean,
    val nicheng: String,
    val touxiang: String,
    val url: String,
    val yp_gd_id: String,
    var playBoolean: Boolean,
    var duration: Double
)
