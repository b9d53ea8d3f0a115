/*
 * Wraps exactly one ForumDetailBeanInfo, reachable only through the info property.
 */
package com.ralvolio.academy.bean

data class ForumDetailBean(
    val info: ForumDetailBeanInfo
)
