/*
 * Online response that pairs one KCInfo with kc_mulu, a list of Catalog entries.
 */
package com.ralvolio.academy.ui.course.bean

import com.ralvolio.academy.bean.Catalog

data class NewRzkOnlineResponseBean(
    val kc_info: KCInfo,
    val kc_mulu: List<Catalog>
)
