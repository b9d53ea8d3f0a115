/*
 * Same fields as SchemeDepRequestBean minus pro_type, all immutable and non-null.
 */
package com.ralvolio.academy.ui.teachers.bean

data class SchemeDepRequestBean2(val type: Int,
                                val token: String,
                                val timestamp: String,
                                val sign: String)
