/*
 * Wraps a list of LiveMainBeanInfo entries under a single info property.
 */
package com.ralvolio.academy.bean

data class LiveMainBean(
    val info: List<LiveMainBeanInfo>
)
