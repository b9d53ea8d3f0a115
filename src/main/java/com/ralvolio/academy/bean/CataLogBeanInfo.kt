/*
 * Immutable data class of four non-null string fields.
 */
package com.ralvolio.academy.bean

data class CataLogBeanInfo(
    val id: String,
    val jianjie: String,
    val rzx_id: String,
    val title: String
)
