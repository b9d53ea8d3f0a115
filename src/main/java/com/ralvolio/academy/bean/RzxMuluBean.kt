/*
 * Pairs a RzxBaseBean head with its list of RzcMuluInfo items.
 */
package com.ralvolio.academy.bean

data class RzxMuluBean(
    val base: RzxBaseBean,
    val mulu: List<RzcMuluInfo>
)
