/*
 * Holds a list of FansBeanInfo entries under one read-only info property.
 */
package com.ralvolio.academy.bean

data class FansBean(
    val info: List<FansBeanInfo>
)
