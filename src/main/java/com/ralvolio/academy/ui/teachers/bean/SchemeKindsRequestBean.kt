/*
 * Immutable type, token, timestamp and sign, matching SchemeDepRequestBean2 field for field.
 */
package com.ralvolio.academy.ui.teachers.bean

data class SchemeKindsRequestBean(val type: Int,
                                  val token: String,
                                  val timestamp: String,
                                  val sign: String)
