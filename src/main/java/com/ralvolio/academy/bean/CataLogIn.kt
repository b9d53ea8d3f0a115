/*
 * A plain class, not a data class, so equality is by reference and there is no copy.
 */
package com.ralvolio.academy.bean

class CataLogIn(val id: String, val token: String, val type: Int, val timestamp: String, val sign: String)
