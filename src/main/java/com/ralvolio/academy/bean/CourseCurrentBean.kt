/*
 * Wraps exactly one CourseCurrentBeanInfo in its single info property.
 */
package com.ralvolio.academy.bean

data class CourseCurrentBean(val info:CourseCurrentBeanInfo)
