/*
 * Details response holding a KCInfoBean, PiaoInfo and JsBean lists, and a nullable zhuban_info.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkDetailsResponseBean(
    val kc_info: KCInfoBean,
    val piao_list: List<PiaoInfo>,
    val zhuban_info: ZhubanInfo?,
    val js_list: List<JsBean>
)
