/*
 * A plain class with six read-only properties, without the generated data-class equality.
 */
package com.ralvolio.academy.bean

class CataLogInfo(
    val rzx_id: String, val select: String,
    val token: String, val type: Int, val timestamp: String, val sign: String
)
