/*
 * Pairs a city name with a single character; both fields can be reassigned after construction.
 */
package com.ralvolio.academy.bean

class CityBean(
  var firstChar: Char,
  var name: String,
)
