/*
 * Gson fills it from JSON: key "PlayAuth" maps to playAuth, and other keys match property names.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class OnLineConBean (
    @SerializedName("PlayAuth") val playAuth: OnLineConBeanPlayAuth,
    val info: OnLineConBeanInfo,
    val mulu: List<Catalog>,
    val video: OnLineConBeanVideo,
    val new: NewBean,
    val bottom:CourseBottomBean
)
