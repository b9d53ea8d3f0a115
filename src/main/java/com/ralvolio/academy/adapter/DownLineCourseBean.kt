/*
 * Course entry data: an id, a mutable sort value and two nested beans.
 */
package com.ralvolio.academy.adapter

data class DownLineCourseBean(
    val kc_id: String,
    var sort: String,
    val kechengxs: KechengxsBean,
    val kcbm: KcbmBean
)
