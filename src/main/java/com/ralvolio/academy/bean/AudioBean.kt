/*
 * Groups gendu entries, one info record, a Catalog list and an Int total.
 */
package com.ralvolio.academy.bean

data class AudioBean(
    val gendu: List<AudioBeanGendu>,
    val info: AudioBeanInfo,
    val list: List<Catalog>,
    val total: Int
)
