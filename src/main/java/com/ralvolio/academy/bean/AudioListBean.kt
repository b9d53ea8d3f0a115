/*
 * Wraps a list of AudioListBeanInfo entries together with a separate integer total.
 */
package com.ralvolio.academy.bean

data class AudioListBean(
    val info: List<AudioListBeanInfo>,
    val total: Int
)
