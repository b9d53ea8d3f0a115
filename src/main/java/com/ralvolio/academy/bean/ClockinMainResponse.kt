/*
 * Wraps exactly one ClockinMainInfo, which cannot be null, under the field info.
 */
package com.ralvolio.academy.bean

data class ClockinMainResponse(
    val info: ClockinMainInfo
)
