/*
 * Holds one string field, con, taken from a response.
 */
package com.ralvolio.academy.ui.course

data class ResponseBean(val con: String)
