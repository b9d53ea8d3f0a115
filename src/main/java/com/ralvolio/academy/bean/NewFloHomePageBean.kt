/*
 * Combines a geren object, two lists and a total, which the class never checks against the list
 * sizes.
 */
package com.ralvolio.academy.bean

data class NewFloHomePageBean(
    val geren:NewFloHomePageBeanGeren,
    val info: List<FloindexBeanInfo>,
    val studying_recently: List<NewFloHomePageBeanStudyingRecently>,
    val total:Int
)
