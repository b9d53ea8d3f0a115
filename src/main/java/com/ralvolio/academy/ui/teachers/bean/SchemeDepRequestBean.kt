/*
 * Immutable value holding a pro_type and an integer type, plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.teachers.bean

data class SchemeDepRequestBean(val pro_type: String,
                                val type: Int,
                                val token: String,
                                val timestamp: String,
                                val sign: String)
