/*
 * Response carrying two lists, kc of KCINFOBean and zl of ZLBean.
 */
package com.ralvolio.academy.ui.mine

data class MyCourseResponse(
    val kc: List<KCINFOBean>,
    val zl: List<ZLBean>
)
