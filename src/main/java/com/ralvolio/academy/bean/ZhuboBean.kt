/*
 * Immutable data record pairing two non-null strings, nicheng and touxiang.
 */
package com.ralvolio.academy.bean

data class ZhuboBean(
    val nicheng: String,
    val touxiang: String
)
