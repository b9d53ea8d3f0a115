@file:JvmName("CourseMoreKindsAdapterKt")

package com.ralvolio.academy.adapter

/**
 * Tags on R.id.ll_course_list: the list's first row, the first row of a later category, and a row
 * inside a category.
 */
const val FIRST_STICKY_VIEW = 1

const val HAS_STICKY_VIEW = 2

const val NONE_STICKY_VIEW = 3
