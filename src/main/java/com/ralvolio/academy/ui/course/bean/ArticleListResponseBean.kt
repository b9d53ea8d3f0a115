/*
 * Immutable article list item; all fields are non-null Strings except the nested WZFenleiBean.
 */
package com.ralvolio.academy.ui.course.bean

data class ArticleListResponseBean(
    val id: String,
    val title: String,
    val fenlei: String,
    val video: String,
    val fengmian: String,
    val tu: String,
    val yuedu: String,
    val yuedu_x: String,
    val wz_fenlei: WZFenleiBean
)
