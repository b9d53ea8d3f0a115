/*
 * Pairs an ly_id with a title that, unlike LingyuBean's, may be null.
 */
package com.ralvolio.academy.ui.teachers.bean

data class LinYuBean(
    val ly_id: String,//:"1",
    val title: String?//:"考试"
)
