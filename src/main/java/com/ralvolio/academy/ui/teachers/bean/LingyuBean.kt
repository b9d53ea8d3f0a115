/*
 * Pairs an ly_id with a non-null title; data class equality compares both fields.
 */
package com.ralvolio.academy.ui.teachers.bean

data class LingyuBean(
    val ly_id: String,//	领域id
    val title: String,//	领域
)
