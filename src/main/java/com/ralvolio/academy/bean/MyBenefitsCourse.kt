/*
 * Pairs string identifiers and flags with a nested BenefitBean kept in rzk.
 */
package com.ralvolio.academy.bean

data class MyBenefitsCourse(
    val id : String,
    val lei_uid : String,
    val rzk_uid : String,
    val addtime : String,
    val rzk : BenefitBean,
    val if_shang : String,
    val if_shang_log : String
)
