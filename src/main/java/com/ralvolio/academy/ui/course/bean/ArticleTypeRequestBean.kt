/*
 * Immutable request carrying an integer type plus timestamp, token and sign strings.
 */
package com.ralvolio.academy.ui.course.bean

data class ArticleTypeRequestBean(val type: Int, val timestamp: String, val token: String, val sign: String)
