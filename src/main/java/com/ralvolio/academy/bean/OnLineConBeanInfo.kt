/*
 * Immutable record grouping a nullable Catalog list, three Int counts, a synopsis string list and
 * plain String fields.
 */
package com.ralvolio.academy.bean

data class OnLineConBeanInfo(
    val catalog: List<Catalog>?,
    val gengxin_num: Int,
    val guankan: String,
    val image: String,
    val kc_id: String,
    val look_num: Int,
    val price: String,
    val synopsis: List<String>,
    val title: String,
    val vid: String,
    val total_num: Int,
    val jibie :String,
    val jj: String)
