/*
 * Holds the type, timestamp, token and sign fields of a request body.
 */
package com.ralvolio.academy.ui.course

data class RequestBean(val type: Int,
                        val timestamp: String,
                        val token: String,
                        val sign: String
                        )
