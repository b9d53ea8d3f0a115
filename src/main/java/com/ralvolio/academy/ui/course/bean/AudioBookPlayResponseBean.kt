/*
 * Groups info, a Catalog list as mulu, and bottom and yinpin beans into one response.
 */
package com.ralvolio.academy.ui.course.bean

import com.ralvolio.academy.bean.Catalog

data class AudioBookPlayResponseBean(
    val info: BookPlayInfo,
    val mulu: List<Catalog>,
    val bottom: BookBottomBean,
    val yinpin: BookYinpinBean
)
