/*
 * Pairs an ly_id with a title; equality compares both fields.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class LingyuBean(val ly_id: String,
                      val title: String)
