/*
 * Holds a list of EveryBeanInfo entries under one read-only info property.
 */
package com.ralvolio.academy.bean

data class EveryBean(
    val info: List<EveryBeanInfo>
)
