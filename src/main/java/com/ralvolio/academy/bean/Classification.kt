/*
 * Immutable holder for an entry's id, image string and title, with value-based equality.
 */
package com.ralvolio.academy.bean

data class Classification(
  val id: String,
  val img: String,
  val title: String
)
