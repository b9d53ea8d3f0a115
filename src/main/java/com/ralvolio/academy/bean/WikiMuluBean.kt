/*
 * Wraps a read-only list of WikiMuluBeanInfo entries under a single info field.
 */
package com.ralvolio.academy.bean

data class WikiMuluBean(
    val info: List<WikiMuluBeanInfo>
)
