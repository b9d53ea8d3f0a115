package com.ralvolio.academy.bean

/**
 * Every field is non-nullable, so all six must be supplied when constructed.
 */
data class OnLineConBean (
    val PlayAuth: OnLineConBeanPlayAuth,
    val info: OnLineConBeanInfo,
    val mulu: List<Catalog>,
    val video: OnLineConBeanVideo,
    val new: NewBean,
    val bottom:CourseBottomBean
)
