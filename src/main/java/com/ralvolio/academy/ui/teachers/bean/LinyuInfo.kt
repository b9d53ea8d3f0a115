/*
 * Id-and-title item with two mutable flags, both false unless set.
 */
package com.ralvolio.academy.ui.teachers.bean

data class LinyuInfo(val ly_id: String,
                     val title: String,
                     var isTitle: Boolean = false,
                     var isFrontThird: Boolean = false)
