/*
 * Request payload carrying a type code, token, timestamp and sign exactly as given.
 */
package com.ralvolio.academy.ui.mine.bean

data class CommonRequestBean(val type: Int,
                             val token: String,
                             val timestamp: String,
                             val sign: String)
