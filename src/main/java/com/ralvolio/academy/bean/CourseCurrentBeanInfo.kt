/*
 * Immutable data class of seven String fields; generated equality compares all of them.
 */
package com.ralvolio.academy.bean

/**
 * Every property is a non-null String, so nothing here can hold null.
 */
data class CourseCurrentBeanInfo(
                                val id: String,
                                val img: String,
                                val jindu: String,
                                val lxt: String,
                                val shipin: String,
                                val title: String,
                                val yz_jindu: String)
