package com.ralvolio.academy.bean

/**
 * Every property is non-null; mulu and xinde are lists that may be empty.
 */
data class RzxDetailsBean(
    val info: RzxDetailsInfo,
    val PlayAuth: PlayAuth,
    val mulu: List<Catalog>,
    val jindu: String,
    val xinde: List<RzxXindeBean>,
    val bottom: RzxBottomBean
)
