/*
 * Immutable record of one recently studied item; speed is typed Any, so callers must check or cast
 * it.
 */
package com.ralvolio.academy.bean

data class NewFloHomePageBeanStudyingRecently(
    val img: String,
    val kc_id: String,
    val speed: Any,
    val study_num: Int,
    val title: String,
    val type: Int
)
