/*
 * A plain class rather than a data class, so it has no generated equals, hashCode, copy or
 * toString.
 */
package com.ralvolio.academy.bean

class FloindexInfo(
        val type_id: String,
        val kc_pag: Int,
        val fy_num: Int,
        val type: Int,
        val timestamp: String,
        val sign: String,
        val token: String
)
