/*
 * Same four fields as CommonRequestBean; nothing here computes the sign.
 */
package com.ralvolio.academy.ui.mine.bean

data class HzqyRequestBean(val type: Int,
                           val token: String,
                           val timestamp: String,
                           val sign: String)
