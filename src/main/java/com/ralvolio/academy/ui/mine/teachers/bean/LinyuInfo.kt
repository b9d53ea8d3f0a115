/*
 * Same fields as LingyuBean, but never equal to one.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class LinyuInfo(val ly_id: String,
                    val title: String)
