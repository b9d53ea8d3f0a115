/*
 * Holds a course entry: its kc_id, a mutable sort value, and nested KechengBean and SpBean.
 */
package com.ralvolio.academy.adapter

data class HotOnlineCourseBean(
    val kc_id: String,
    var sort: String,
    val kecheng: KechengBean,
    val sp: SpBean
)
