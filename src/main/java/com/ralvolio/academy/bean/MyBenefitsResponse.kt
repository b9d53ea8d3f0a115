/*
 * Carries a title, baohan_num kept as text, and a mutable MyBenefitsCourse list.
 */
package com.ralvolio.academy.bean

data class MyBenefitsResponse(
    val title: String,
    val baohan_num : String,
    val kc: MutableList<MyBenefitsCourse>
)
