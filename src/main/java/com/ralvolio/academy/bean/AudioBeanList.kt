/*
 * Immutable record of four string fields, compared by value as a data class.
 */
package com.ralvolio.academy.bean

data class AudioBeanList(
    val account_uid: String,
    val id: String,
    val title: String,
    val wz_id: String
)
