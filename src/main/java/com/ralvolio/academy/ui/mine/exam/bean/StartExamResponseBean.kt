/*
 * Wraps one StartExamInfo in info, with data-class equality and copy.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class StartExamResponseBean(
    val info: StartExamInfo
)
