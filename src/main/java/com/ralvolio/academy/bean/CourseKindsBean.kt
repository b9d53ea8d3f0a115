/*
 * Immutable pair of kind and name strings with value-based equality.
 */
package com.ralvolio.academy.bean

data class CourseKindsBean(val kind: String,val name: String)
