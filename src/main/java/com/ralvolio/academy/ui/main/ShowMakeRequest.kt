/*
 * Holds the type, token, timestamp and sign for one request.
 */
package com.ralvolio.academy.ui.main

data class ShowMakeRequest(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
