/*
 * Aggregates nested beans; only PlayAuth is renamed, reusing OnLineConBeanPlayAuth, which itself
 * carries the video metadata.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class OnLineDetailBean(
    @SerializedName("PlayAuth") val playAuth: OnLineConBeanPlayAuth,
    val info: OnLineDetailInfo,
    val new: NewBean,
    val mulu: List<Catalog>,
    val bottom:CourseBottomBean
)
