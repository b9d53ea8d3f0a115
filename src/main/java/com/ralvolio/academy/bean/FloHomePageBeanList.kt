/*
 * Middle layer between FloHomePageBeanInfo and FloHomePageBeanLast, pairing one last record with a
 * title.
 */
package com.ralvolio.academy.bean

data class FloHomePageBeanList(
    val last: FloHomePageBeanLast,
    val title: String,
)
