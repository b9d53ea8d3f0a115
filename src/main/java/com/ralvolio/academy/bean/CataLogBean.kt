/*
 * Holds a non-null list of CataLogBeanInfo under mulu; the list may be empty.
 */
package com.ralvolio.academy.bean

data class CataLogBean(
    val mulu: List<CataLogBeanInfo>
)
