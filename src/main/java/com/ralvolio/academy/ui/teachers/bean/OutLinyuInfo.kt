/*
 * Groups LinyuInfo items under a nullable title; the list is non-null.
 */
package com.ralvolio.academy.ui.teachers.bean

data class OutLinyuInfo(
    val title: String?,
    val info: List<LinyuInfo>
)
