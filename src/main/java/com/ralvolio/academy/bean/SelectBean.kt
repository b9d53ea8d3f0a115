/*
 * Combines SelectBeanInfo, SelectBeanRzx, SelectBeanXyzUrl and a list of strings into one value.
 */
package com.ralvolio.academy.bean

data class SelectBean (
    val info: SelectBeanInfo,
    val rzx:SelectBeanRzx,
    val ti:List<String>,
    val xyz_url:SelectBeanXyzUrl,
)
