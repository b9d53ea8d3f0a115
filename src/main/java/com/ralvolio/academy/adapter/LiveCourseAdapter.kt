/*
 * Declares LiveCourseAdapter as an empty class with no members or base type.
 */
package com.ralvolio.academy.adapter

class LiveCourseAdapter
