/*
 * Holds seven String fields for one course entry, compared by value as a data class.
 */
package com.ralvolio.academy.ui.course.bean

data class KeTwoBean(
 val kc_id: String,
 val bofang: String,
 val bofang_yingxiao: String,
 val title: String,
 val kecheng_tu: String,
 val countid: String,
 val jiage: String
)
