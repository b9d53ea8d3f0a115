/*
 * Entry holding string id, pid, level and is_little fields plus a SubFenlei list.
 */
package com.ralvolio.academy.bean

data class WikiMuluBeanInfo(
    var boolean: Boolean,
    val id: String,
    val is_little: String,
    val level: String,
    val pid: String,
    val subFenlei: List<SubFenlei>,
    val title: String
)
