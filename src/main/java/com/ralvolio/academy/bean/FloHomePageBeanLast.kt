/*
 * Innermost immutable record, reached through FloHomePageBeanInfo.list.last; img holds a list of
 * strings.
 */
package com.ralvolio.academy.bean

data class FloHomePageBeanLast(
    val id: String,
    val img: List<String>,
    val nicheng: String,
    val titile: String,
    val touxiang: String,
    val zhuanfa_type: String,
)
