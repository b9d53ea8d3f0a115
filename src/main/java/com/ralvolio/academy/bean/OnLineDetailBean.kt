package com.ralvolio.academy.bean

/**
 * mulu is a non-null list here, unlike the nullable catalog in OnLineConBeanInfo.
 */
data class OnLineDetailBean(
    val PlayAuth: OnLineConBeanPlayAuth,
    val info: OnLineDetailInfo,
    val new: NewBean,
    val mulu: List<Catalog>,
    val bottom:CourseBottomBean
)
