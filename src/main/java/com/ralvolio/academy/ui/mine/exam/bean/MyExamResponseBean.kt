/*
 * Wraps a list of MyExamInfo records as its single field, info.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class MyExamResponseBean(
    val info: List<MyExamInfo>
)
