/*
 * Pairs a total_points string with a list of RecordBean entries; neither may be null.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyGardenFlowerResponseBean(
    val total_points: String,
    val record: List<RecordBean>
)
