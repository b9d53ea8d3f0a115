/*
 * Holds one audiobook's info, an optional teacher, synopsis lines and Catalog entries.
 */
package com.ralvolio.academy.ui.course.bean

import com.ralvolio.academy.bean.Catalog

data class AudioBookDetailResponseBean(
    val info: AudioBookInfo,
    val teacher: TeacherBean?,
    val synopsis: MutableList<String>,
    val mulu: MutableList<Catalog>
)
