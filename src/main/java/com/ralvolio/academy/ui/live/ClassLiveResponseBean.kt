/*
 * Holds four lists of live entries returned together, one per field.
 */
package com.ralvolio.academy.ui.live

data class ClassLiveResponseBean(
    val rzk:List<RzkLiveBean>,
    val kc:List<KcLiveBean>,
    val zl:List<ZlLiveBean>,
    val xs:List<XsLiveBean>
)
