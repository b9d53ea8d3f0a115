/*
 * Holds one InfoBean under the info property, with no extra fields.
 */
package com.ralvolio.academy.bean

data class VipInfoBean(
    val info: InfoBean
)
